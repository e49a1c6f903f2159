package com.bravevel.bedwars.enums;

/**
 * The toolbar tab that marks the current screen.
 */
public enum ToolbarState {
    /**
     * The marked tab is drawn fully opaque, the others at half alpha.
     */
    ABOUT, HOME, MORE, FAVORITE, GUIDE
}
