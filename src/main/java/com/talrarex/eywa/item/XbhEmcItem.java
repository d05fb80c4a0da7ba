package com.talrarex.eywa.item;

/**
 * EMC spread setting of an LVDS or DDR interface. The API only passes it through.
 */
public class XbhEmcItem {
}
