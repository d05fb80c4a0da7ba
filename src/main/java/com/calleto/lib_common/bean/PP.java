/*
 * Holds a tree of plain data for one record. The outer class keeps record-level values, a list of
 * PagesBean objects and a BackgroundMusicBean. Each PagesBean keeps its own style, an empty
 * ConfigBean and a list of ElementsBean objects, and each of those holds a CommonStyleBeanX and a
 * PropsValueBean. In every type that has fields, getters return the field as stored and setters
 * assign the argument with no check, copy or side effect. Nothing is computed from other fields,
 * so callers fill and read each level themselves, and setters may run in any order.
 */
package com.calleto.lib_common.bean;

import java.util.List;

/**
 * Object fields start as null and numeric fields as zero until their setter runs, so a freshly
 * built instance reports id 0, numPage 0 and null pages; code that walks the tree must check each
 * reference before descending.
 */
public class PP {

    private String coverImage;
    private long createTime;
    private String description;
    /**
     * Declared as Object, so any value type can be stored here, and callers must test and cast
     * what getDeviceCount returns before using it as a number.
     */
    private Object deviceCount;
    private int flipTime;
    private int flipType;
    /**
     * Kept as a String, unlike the int height and width of CommonStyleBeanX, so any numeric use
     * needs parsing by the caller, and values from the two levels cannot be assigned to each other
     * directly.
     */
    private String height;
    private int id;
    private String industry;
    private String name;
    /**
     * Stored independently of the pages list: setPages does not update this count and setNumPage
     * does not resize the list, so a value of 3 can sit beside a list of 2 items or a null list.
     */
    private int numPage;
    private int screenType;
    private int swiperType;
    private String title;
    /**
     * createTime and updateTime are separate longs with no ordering enforced; nothing checks that
     * the update value is not below the creation value.
     */
    private long updateTime;
    private int userId;
    private String uuid;
    private String width;
    private BackgroundMusicBean backgroundMusic;
    /**
     * Null until setPages is called; an empty list and a null list are distinct states, and the
     * getter passes either through unchanged.
     */
    private List<PagesBean> pages;

    public BackgroundMusicBean getBackgroundMusic() {
        return backgroundMusic;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public Object getDeviceCount() {
        return deviceCount;
    }

    public int getFlipTime() {
        return flipTime;
    }

    public int getFlipType() {
        return flipType;
    }

    public String getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public String getIndustry() {
        return industry;
    }

    public String getName() {
        return name;
    }

    public int getNumPage() {
        return numPage;
    }

    /**
     * Returns the very list that was stored, so adding or removing PagesBean items through the
     * result changes this object's pages, and later edits by whoever passed the list to setPages
     * show up here too.
     */
    public List<PagesBean> getPages() {
        return pages;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getSwiperType() {
        return swiperType;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWidth() {
        return width;
    }



    public void setBackgroundMusic(BackgroundMusicBean backgroundMusic) {
        this.backgroundMusic = backgroundMusic;
    }


    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceCount(Object deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setFlipTime(int flipTime) {
        this.flipTime = flipTime;
    }

    public void setFlipType(int flipType) {
        this.flipType = flipType;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumPage(int numPage) {
        this.numPage = numPage;
    }

    /**
     * Stores the reference as given, with no copy and no null check; passing null clears the
     * pages.
     */
    public void setPages(List<PagesBean> pages) {
        this.pages = pages;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setSwiperType(int swiperType) {
        this.swiperType = swiperType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * One entry of the pages list, holding a page's name and uuid, its CommonStyleBean, a
     * ConfigBean and the elements on it; it keeps no reference back to the owning outer object.
     */
    public static class PagesBean {

        /**
         * Here background music is a plain String, whereas the outer class uses a
         * BackgroundMusicBean with a separate name and url, so the two are not interchangeable.
         */
        private String backgroundMusic;
        private CommonStyleBean commonStyle;
        private ConfigBean config;
        private String name;
        private String uuid;
        /**
         * Same sharing rule as the outer pages list: setElements keeps the passed list itself and
         * getElements hands it back, so edits through either reference affect both.
         */
        private List<ElementsBean> elements;

        public String getBackgroundMusic() {
            return backgroundMusic;
        }

        public CommonStyleBean getCommonStyle() {
            return commonStyle;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public List<ElementsBean> getElements() {
            return elements;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public void setBackgroundMusic(String backgroundMusic) {
            this.backgroundMusic = backgroundMusic;
        }

        public void setCommonStyle(CommonStyleBean commonStyle) {
            this.commonStyle = commonStyle;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public void setElements(List<ElementsBean> elements) {
            this.elements = elements;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * Page-level style limited to three String background values; the element-level
         * CommonStyleBeanX repeats these three and adds many more, but the two classes are
         * unrelated types.
         */
        public static class CommonStyleBean {

            private String backgroundColor;
            private String backgroundImage;
            private String backgroundSize;

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public String getBackgroundSize() {
                return backgroundSize;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public void setBackgroundSize(String backgroundSize) {
                this.backgroundSize = backgroundSize;
            }
        }

        /**
         * Declares no members, so an instance carries no data and any ConfigBean holds the same
         * content as any other; reading it tells nothing beyond whether the reference is null.
         */
        public static class ConfigBean {
        }

        /**
         * One item in a page's elements list, pairing identifying text (elName, uuid, valueType)
         * with its own style, property values and untyped animation and event lists.
         */
        public static class ElementsBean {

            /**
             * Defaults to false; is_loaded and set_loaded only read and write this flag, and
             * nothing else in the class sets it.
             */
            private boolean _loaded;
            private CommonStyleBeanX commonStyle;
            private String elName;
            private PropsValueBean propsValue;
            private String uuid;
            private String valueType;
            /**
             * Wildcard lists: items come out typed as Object, and through this reference the
             * compiler accepts no add other than null, so callers needing typed access must cast
             * each item.
             */
            private List<?> animations;
            private List<?> events;

            public List<?> getAnimations() {
                return animations;
            }

            public CommonStyleBeanX getCommonStyle() {
                return commonStyle;
            }

            public String getElName() {
                return elName;
            }

            public List<?> getEvents() {
                return events;
            }

            public PropsValueBean getPropsValue() {
                return propsValue;
            }

            public String getUuid() {
                return uuid;
            }

            public String getValueType() {
                return valueType;
            }

            /**
             * Uses the is prefix of a boolean accessor and keeps the field's leading underscore in
             * the name.
             */
            public boolean is_loaded() {
                return _loaded;
            }

            public void setAnimations(List<?> animations) {
                this.animations = animations;
            }

            public void setCommonStyle(CommonStyleBeanX commonStyle) {
                this.commonStyle = commonStyle;
            }

            public void setElName(String elName) {
                this.elName = elName;
            }

            public void setEvents(List<?> events) {
                this.events = events;
            }

            public void setPropsValue(PropsValueBean propsValue) {
                this.propsValue = propsValue;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setValueType(String valueType) {
                this.valueType = valueType;
            }

            public void set_loaded(boolean _loaded) {
                this._loaded = _loaded;
            }

            /**
             * Element-level style with position, size, spacing, border, font and layering values.
             * Most fields are int, lineHeight is double, and the colour, border style, shadow,
             * alignment and position values are Strings, all stored without range checks.
             */
            public static class CommonStyleBeanX {

                private String backgroundColor;
                private String backgroundImage;
                private String backgroundSize;
                private String borderColor;
                private int borderRadius;
                private String borderStyle;
                private int borderWidth;
                private String boxShadow;
                private String color;
                private int fontSize;
                private int fontWeight;
                private int height;
                private int left;
                private int letterSpacing;
                /**
                 * The only floating-point field in this class, so a value such as 1.5 is kept
                 * exactly as given, whereas the int fields around it hold whole numbers only.
                 */
                private double lineHeight;
                private int marginBottom;
                private int marginLeft;
                private int marginRight;
                private int marginTop;
                /**
                 * An int, so it can only hold whole numbers such as 0 or 1; a fractional value
                 * cannot be stored in it.
                 */
                private int opacity;
                private int paddingBottom;
                private int paddingLeft;
                private int paddingRight;
                private int paddingTop;
                private String position;
                /**
                 * rotate, top, left, width, height and zIndex accept any int, negatives included,
                 * since the setters check nothing.
                 */
                private int rotate;
                private String textAlign;
                private int top;
                private int width;
                private int zIndex;

                public String getBackgroundColor() {
                    return backgroundColor;
                }

                public String getBackgroundImage() {
                    return backgroundImage;
                }

                public String getBackgroundSize() {
                    return backgroundSize;
                }

                public String getBorderColor() {
                    return borderColor;
                }

                public int getBorderRadius() {
                    return borderRadius;
                }

                public String getBorderStyle() {
                    return borderStyle;
                }

                public int getBorderWidth() {
                    return borderWidth;
                }

                public String getBoxShadow() {
                    return boxShadow;
                }

                public String getColor() {
                    return color;
                }

                public int getFontSize() {
                    return fontSize;
                }

                public int getFontWeight() {
                    return fontWeight;
                }

                public int getHeight() {
                    return height;
                }

                public int getLeft() {
                    return left;
                }

                public int getLetterSpacing() {
                    return letterSpacing;
                }

                public double getLineHeight() {
                    return lineHeight;
                }

                public int getMarginBottom() {
                    return marginBottom;
                }

                public int getMarginLeft() {
                    return marginLeft;
                }

                public int getMarginRight() {
                    return marginRight;
                }

                public int getMarginTop() {
                    return marginTop;
                }

                public int getOpacity() {
                    return opacity;
                }

                public int getPaddingBottom() {
                    return paddingBottom;
                }

                public int getPaddingLeft() {
                    return paddingLeft;
                }

                public int getPaddingRight() {
                    return paddingRight;
                }

                public int getPaddingTop() {
                    return paddingTop;
                }

                public String getPosition() {
                    return position;
                }

                public int getRotate() {
                    return rotate;
                }

                public String getTextAlign() {
                    return textAlign;
                }

                public int getTop() {
                    return top;
                }

                public int getWidth() {
                    return width;
                }

                public int getZIndex() {
                    return zIndex;
                }

                public void setBackgroundColor(String backgroundColor) {
                    this.backgroundColor = backgroundColor;
                }

                public void setBackgroundImage(String backgroundImage) {
                    this.backgroundImage = backgroundImage;
                }

                public void setBackgroundSize(String backgroundSize) {
                    this.backgroundSize = backgroundSize;
                }

                public void setBorderColor(String borderColor) {
                    this.borderColor = borderColor;
                }

                public void setBorderRadius(int borderRadius) {
                    this.borderRadius = borderRadius;
                }

                public void setBorderStyle(String borderStyle) {
                    this.borderStyle = borderStyle;
                }

                public void setBorderWidth(int borderWidth) {
                    this.borderWidth = borderWidth;
                }

                public void setBoxShadow(String boxShadow) {
                    this.boxShadow = boxShadow;
                }

                public void setColor(String color) {
                    this.color = color;
                }

                public void setFontSize(int fontSize) {
                    this.fontSize = fontSize;
                }

                public void setFontWeight(int fontWeight) {
                    this.fontWeight = fontWeight;
                }

                public void setHeight(int height) {
                    this.height = height;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setLetterSpacing(int letterSpacing) {
                    this.letterSpacing = letterSpacing;
                }

                public void setLineHeight(double lineHeight) {
                    this.lineHeight = lineHeight;
                }

                public void setMarginBottom(int marginBottom) {
                    this.marginBottom = marginBottom;
                }

                public void setMarginLeft(int marginLeft) {
                    this.marginLeft = marginLeft;
                }

                public void setMarginRight(int marginRight) {
                    this.marginRight = marginRight;
                }

                public void setMarginTop(int marginTop) {
                    this.marginTop = marginTop;
                }

                public void setOpacity(int opacity) {
                    this.opacity = opacity;
                }

                public void setPaddingBottom(int paddingBottom) {
                    this.paddingBottom = paddingBottom;
                }

                public void setPaddingLeft(int paddingLeft) {
                    this.paddingLeft = paddingLeft;
                }

                public void setPaddingRight(int paddingRight) {
                    this.paddingRight = paddingRight;
                }

                public void setPaddingTop(int paddingTop) {
                    this.paddingTop = paddingTop;
                }

                public void setPosition(String position) {
                    this.position = position;
                }

                public void setRotate(int rotate) {
                    this.rotate = rotate;
                }

                public void setTextAlign(String textAlign) {
                    this.textAlign = textAlign;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setZIndex(int zIndex) {
                    this.zIndex = zIndex;
                }
            }

            /**
             * Element property values: an int interval and a list of image source strings, with no
             * link enforced between the two, so an interval can be set while the list is null or
             * empty.
             */
            public static class PropsValueBean {

                private int interval;
                private List<String> imageSrcList;

                /**
                 * Returns the stored list itself, so edits through the result change this bean.
                 */
                public List<String> getImageSrcList() {
                    return imageSrcList;
                }

                public int getInterval() {
                    return interval;
                }

                public void setImageSrcList(List<String> imageSrcList) {
                    this.imageSrcList = imageSrcList;
                }

                public void setInterval(int interval) {
                    this.interval = interval;
                }
            }
        }
    }
    /**
     * Top-level music holder with a name and a url String; both stay null until set, and nothing
     * checks the form of the url.
     */
    public static class BackgroundMusicBean {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
