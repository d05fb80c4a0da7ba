/*
 * Holds one program record as a tree of mutable value objects. Programe carries the outer fields
 * and one ProgramDataBean, which holds background music and a list of PagesBean. Each page holds a
 * page-level style and a list of ElementsBean, each with its own style and content values. Every
 * class has only the implicit no-argument constructor and plain getter/setter pairs, so an
 * instance is built empty and filled field by field. No method validates, copies or derives
 * anything: values come back exactly as set, and unset fields stay null for objects and 0 for
 * numbers. Only Programe and ProgramDataBean override toString.
 */
package com.calleto.lib_common.bean;

import java.util.List;

/**
 * Top-level record that pairs a few identifying strings and a status code with the nested program
 * content. There is no equals or hashCode override, so two instances with identical field values
 * are still unequal under equals and count as distinct keys in a HashSet or HashMap.
 */
public class Programe {

    /**
     * Free text stored as given. Like every String field here it is null until setMessage is
     * called, and toString then prints it as message='null'.
     */
    private String message;
    private String mac;
    private String programId;
    private String programName;
    /**
     * Root of the nested content tree; it stays null until setProgramData is called, so callers
     * walking into pages or elements must check it first.
     */
    private ProgramDataBean programData;
    /**
     * Primitive int, so an instance that never had setStatus called reports 0. Nothing here can
     * tell an explicit 0 apart from a value that was never supplied.
     */
    private int status;

    public String getMac() {
        return mac;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned ProgramDataBean
     * are visible through this Programe as well.
     */
    public ProgramDataBean getProgramData() {
        return programData;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public int getStatus() {
        return status;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the reference without copying; the caller and this object then share the same
     * ProgramDataBean and everything below it.
     */
    public void setProgramData(ProgramDataBean programData) {
        this.programData = programData;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Builds the text by plain concatenation, so null fields appear as the word null. For example,
     * with only programId set to "p1" the result is Programe{message='null', mac='null',
     * programId='p1', programName='null', programData=null, status=0}.
     */
    @Override
    public String toString() {
        // programData is appended without quotes and through its own toString, so a non-null value
        // expands into the full ProgramDataBean text inline.
        return "Programe{" +
                "message='" + message + '\'' +
                ", mac='" + mac + '\'' +
                ", programId='" + programId + '\'' +
                ", programName='" + programName + '\'' +
                ", programData=" + programData +
                ", status=" + status +
                '}';
    }

    /**
     * Static nested class, so an instance can be created on its own without an enclosing Programe.
     * It holds the program's descriptive fields, paging settings, background music and the ordered
     * list of pages.
     */
    public static class ProgramDataBean {

        private String id;
        private String coverImage;
        private String createTime;
        private String description;
        /**
         * Kept as a String, unlike the double width and height in CommonStyleBeanX. Code that
         * needs a number must parse it, and Double.parseDouble throws for null or for text that is
         * not a number.
         */
        private String height;
        /**
         * Same String representation as height, so the same parsing caveat applies to both
         * dimensions.
         */
        private String width;
        private String industry;
        private String name;
        /**
         * Plain int code with no range check; any integer passed to setScreenType is stored as is,
         * and 0 is also what an unset value reads as.
         */
        private int screenType;
        private String title;
        private String updateTime;
        /**
         * Primitive int, so an absent value and a real 0 look the same to callers.
         */
        private int userId;
        private BackgroundMusicBean backgroundMusic;
        /**
         * Stored exactly as passed; no unit or lower bound is enforced here, so 0 or negative
         * values are accepted.
         */
        private int flipTime;
        /**
         * Independent of pages: setting one never updates the other. For example, numPage can read
         * 3 while getPages returns a list of 2, or null.
         */
        private int numPage;
        private int swiperType;
        private int flipType;
        /**
         * Stored and returned like the other strings but not included in toString, so it never
         * shows up in logged output of this bean.
         */
        private String version;
        /**
         * Ordered list of pages; it is null until setPages is called, and an empty list and a null
         * list are both possible states.
         */
        private List<PagesBean> pages;

        public BackgroundMusicBean getBackgroundMusic() {
            return backgroundMusic;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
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

        public String getId() {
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
         * Returns the live list, not a copy, so adding or removing pages through the result
         * changes this bean directly.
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

        public String getUpdateTime() {
            return updateTime;
        }

        public int getUserId() {
            return userId;
        }

        public String getVersion() {
            return version;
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

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public void setId(String id) {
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
         * Keeps the caller's list reference. Later changes the caller makes to that list show up
         * here, and the reverse also holds.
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

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        /**
         * Prints most fields in declaration-like order, but version is not part of the output.
         * Nested values use their own toString, and BackgroundMusicBean and PagesBean do not
         * override it. They therefore print in Object's default form, class name followed by @ and
         * a hex hash, so pages=[...] shows identities rather than contents.
         */
        @Override
        public String toString() {
            // Numeric fields such as screenType and userId are appended without quotes, while
            // strings are wrapped in single quotes. A null string shows as 'null' and a null
            // object shows as bare null.
            return "ProgramDataBean{" +
                    "id='" + id + '\'' +
                    ", coverImage='" + coverImage + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", description='" + description + '\'' +
                    ", height='" + height + '\'' +
                    ", width='" + width + '\'' +
                    ", industry='" + industry + '\'' +
                    ", name='" + name + '\'' +
                    ", screenType=" + screenType +
                    ", title='" + title + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", userId=" + userId +
                    ", backgroundMusic=" + backgroundMusic +
                    ", flipTime=" + flipTime +
                    ", numPage=" + numPage +
                    ", swiperType=" + swiperType +
                    ", flipType=" + flipType +
                    ", pages=" + pages +
                    '}';
        }

        /**
         * Holds the name and url of the program's background music as two unrelated strings.
         * Nothing checks that url is well formed or that name is set when url is.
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

        /**
         * One page of the program: a name, a uuid string, one page-level style and the ordered
         * list of elements placed on it.
         */
        public static class PagesBean {

            private String name;
            /**
             * Stored as a plain String with no format or uniqueness check, so duplicate or empty
             * values between pages are accepted.
             */
            private String uuid;
            /**
             * Uses CommonStyleBean, which has only background fields. Elements use the richer
             * CommonStyleBeanX even though both fields are named commonStyle.
             */
            private CommonStyleBean commonStyle;
            /**
             * Null until set. Like pages, the getter returns and the setter stores the same list
             * reference with no copy.
             */
            private List<ElementsBean> elements;

            public CommonStyleBean getCommonStyle() {
                return commonStyle;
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

            public void setCommonStyle(CommonStyleBean commonStyle) {
                this.commonStyle = commonStyle;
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
             * Page-level style limited to background color, image and size, all kept as raw
             * strings with no parsing or validation.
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
             * One element on a page: identifiers, a style block, the content values and two
             * untyped lists.
             */
            public static class ElementsBean {

                private String uuid;
                /**
                 * Stored verbatim; nothing in this class branches on it, so any meaning attached
                 * to particular values lives in the code that reads it.
                 */
                private String elName;
                private String valueType;
                /**
                 * Element-level style of type CommonStyleBeanX, distinct from the page's
                 * CommonStyleBean type.
                 */
                private CommonStyleBeanX commonStyle;
                private PropsValueBean propsValue;
                /**
                 * Declared as List<?>, so readers can only treat items as Object and must cast.
                 * The compiler also rejects adding anything except null through this type.
                 */
                private List<?> events;
                /**
                 * Same wildcard typing as events: contents are readable only as Object, and the
                 * list is null until set.
                 */
                private List<?> animations;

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
                 * Accepts a list of any element type because of the wildcard, so no type checking
                 * of the animation items happens here.
                 */
                public void setAnimations(List<?> animations) {
                    this.animations = animations;
                }

                public void setCommonStyle(CommonStyleBeanX commonStyle) {
                    this.commonStyle = commonStyle;
                }

                public void setElName(String elName) {
                    this.elName = elName;
                }

                /**
                 * Stores whatever list is passed, including null, with no copy.
                 */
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

                /**
                 * Element style block. Positions, sizes, margins, paddings, border width, font
                 * size and letter spacing are doubles. Colors, opacity, line height, position,
                 * font family and weight, text alignment, shadow and background values are
                 * strings. Unset doubles read as 0.0, so an unset width and an explicit zero width
                 * look identical.
                 */
                public static class CommonStyleBeanX {

                    private double borderRadius;
                    private double rotate;
                    /**
                     * Held as a String rather than a number, so it must be parsed before any
                     * arithmetic, and null or non-numeric text makes Double.parseDouble throw.
                     */
                    private String opacity;
                    private double top;
                    private double left;
                    private double width;
                    private double height;
                    private double borderWidth;
                    private String borderColor;
                    private String borderStyle;
                    private double marginBottom;
                    private double marginTop;
                    private double marginLeft;
                    private double marginRight;
                    /**
                     * Raw string with no allowed-value check; its effect on how top and left
                     * should be read is left entirely to the reader of this bean.
                     */
                    private String position;
                    private String backgroundColor;
                    private String backgroundImage;
                    private String backgroundSize;
                    private String color;
                    private String fontFamily;
                    private double fontSize;
                    private String fontWeight;
                    /**
                     * Also a String while fontSize and letterSpacing are doubles, so the three
                     * text metrics need different handling by callers.
                     */
                    private String lineHeight;
                    private double letterSpacing;
                    private String textAlign;
                    private double paddingTop;
                    private double paddingBottom;
                    private double paddingLeft;
                    private double paddingRight;
                    private String boxShadow;
                    /**
                     * Stored as a double. Code that needs an integer layering order must convert
                     * it itself, since no rounding happens here.
                     */
                    private double zIndex;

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

                    public double getBorderRadius() {
                        return borderRadius;
                    }

                    public String getBorderStyle() {
                        return borderStyle;
                    }

                    public double getBorderWidth() {
                        return borderWidth;
                    }

                    public String getBoxShadow() {
                        return boxShadow;
                    }

                    public String getColor() {
                        return color;
                    }

                    public String getFontFamily() {
                        return fontFamily;
                    }

                    public double getFontSize() {
                        return fontSize;
                    }

                    public String getFontWeight() {
                        return fontWeight;
                    }

                    public double getHeight() {
                        return height;
                    }

                    public double getLeft() {
                        return left;
                    }

                    public double getLetterSpacing() {
                        return letterSpacing;
                    }

                    public String getLineHeight() {
                        return lineHeight;
                    }

                    public double getMarginBottom() {
                        return marginBottom;
                    }

                    public double getMarginLeft() {
                        return marginLeft;
                    }

                    public double getMarginRight() {
                        return marginRight;
                    }

                    public double getMarginTop() {
                        return marginTop;
                    }

                    public String getOpacity() {
                        return opacity;
                    }

                    public double getPaddingBottom() {
                        return paddingBottom;
                    }

                    public double getPaddingLeft() {
                        return paddingLeft;
                    }

                    public double getPaddingRight() {
                        return paddingRight;
                    }

                    public double getPaddingTop() {
                        return paddingTop;
                    }

                    public String getPosition() {
                        return position;
                    }

                    public double getRotate() {
                        return rotate;
                    }

                    public String getTextAlign() {
                        return textAlign;
                    }

                    public double getTop() {
                        return top;
                    }

                    public double getWidth() {
                        return width;
                    }

                    /**
                     * The lowercase z after get follows the JavaBeans naming rule: getzIndex maps
                     * to the property name zIndex, matching the field, whereas getZIndex would map
                     * to ZIndex. Renaming it changes the property name seen by anything that reads
                     * beans by introspection.
                     */
                    public double getzIndex() {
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

                    public void setBorderRadius(double borderRadius) {
                        this.borderRadius = borderRadius;
                    }

                    public void setBorderStyle(String borderStyle) {
                        this.borderStyle = borderStyle;
                    }

                    public void setBorderWidth(double borderWidth) {
                        this.borderWidth = borderWidth;
                    }

                    public void setBoxShadow(String boxShadow) {
                        this.boxShadow = boxShadow;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public void setFontFamily(String fontFamily) {
                        this.fontFamily = fontFamily;
                    }

                    public void setFontSize(double fontSize) {
                        this.fontSize = fontSize;
                    }

                    public void setFontWeight(String fontWeight) {
                        this.fontWeight = fontWeight;
                    }

                    public void setHeight(double height) {
                        this.height = height;
                    }

                    public void setLeft(double left) {
                        this.left = left;
                    }

                    public void setLetterSpacing(double letterSpacing) {
                        this.letterSpacing = letterSpacing;
                    }

                    public void setLineHeight(String lineHeight) {
                        this.lineHeight = lineHeight;
                    }

                    public void setMarginBottom(double marginBottom) {
                        this.marginBottom = marginBottom;
                    }

                    public void setMarginLeft(double marginLeft) {
                        this.marginLeft = marginLeft;
                    }

                    public void setMarginRight(double marginRight) {
                        this.marginRight = marginRight;
                    }

                    public void setMarginTop(double marginTop) {
                        this.marginTop = marginTop;
                    }

                    public void setOpacity(String opacity) {
                        this.opacity = opacity;
                    }

                    public void setPaddingBottom(double paddingBottom) {
                        this.paddingBottom = paddingBottom;
                    }

                    public void setPaddingLeft(double paddingLeft) {
                        this.paddingLeft = paddingLeft;
                    }

                    public void setPaddingRight(double paddingRight) {
                        this.paddingRight = paddingRight;
                    }

                    public void setPaddingTop(double paddingTop) {
                        this.paddingTop = paddingTop;
                    }

                    public void setPosition(String position) {
                        this.position = position;
                    }

                    public void setRotate(double rotate) {
                        this.rotate = rotate;
                    }

                    public void setTextAlign(String textAlign) {
                        this.textAlign = textAlign;
                    }

                    public void setTop(double top) {
                        this.top = top;
                    }

                    public void setWidth(double width) {
                        this.width = width;
                    }

                    /**
                     * Paired with getzIndex under the same naming rule; renaming only one of the
                     * two would split them into separate properties.
                     */
                    public void setzIndex(double zIndex) {
                        this.zIndex = zIndex;
                    }
                }

                /**
                 * Content values for an element, each a separate field. Which of them is filled is
                 * not enforced: any combination, including none, can be set at once.
                 */
                public static class PropsValueBean {

                    private String url;
                    private String imageSrc;
                    /**
                     * Kept alongside the single imageSrc string with no link between them. Setting
                     * one never changes the other, so both can be set, both null, or they can
                     * disagree.
                     */
                    private List<String> imageSrcList;
                    private String text;
                    private String marquee;
                    private String musicSrc;
                    /**
                     * A single String; any structure inside it is not parsed here.
                     */
                    private String option;
                    private String videoSrc;

                    public String getImageSrc() {
                        return imageSrc;
                    }

                    public List<String> getImageSrcList() {
                        return imageSrcList;
                    }

                    public String getMarquee() {
                        return marquee;
                    }

                    public String getMusicSrc() {
                        return musicSrc;
                    }

                    public String getOption() {
                        return option;
                    }

                    public String getText() {
                        return text;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public String getVideoSrc() {
                        return videoSrc;
                    }

                    public void setImageSrc(String imageSrc) {
                        this.imageSrc = imageSrc;
                    }

                    /**
                     * Stores the caller's list reference, so later changes to that list also
                     * appear through getImageSrcList.
                     */
                    public void setImageSrcList(List<String> imageSrcList) {
                        this.imageSrcList = imageSrcList;
                    }

                    public void setMarquee(String marquee) {
                        this.marquee = marquee;
                    }

                    public void setMusicSrc(String musicSrc) {
                        this.musicSrc = musicSrc;
                    }

                    public void setOption(String option) {
                        this.option = option;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }

                    public void setVideoSrc(String videoSrc) {
                        this.videoSrc = videoSrc;
                    }
                }
            }
        }

        /**
         * Holds a cover image, description and title as three independent strings. Being static,
         * it can be created without any ProgramDataBean instance.
         */
        public static class ShareConfigBean {

            private String coverImage;
            private String description;
            private String title;

            public String getCoverImage() {
                return coverImage;
            }

            public String getDescription() {
                return description;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Plain assignment; null and empty strings are stored unchanged, like every other
             * setter in this file.
             */
            public void setCoverImage(String coverImage) {
                this.coverImage = coverImage;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
