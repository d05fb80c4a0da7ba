/*
 * Empty marker type that limits which view types BaseActivity accepts.
 */
package com.calleto.lib_common.base;

public interface BaseViewImp {
}
