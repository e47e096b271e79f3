/*
 * Selectable option with a display title, a plant id and a checked flag.
 */
package com.obbetia.work.bean;

public class SelectTypeBean {
    public String title;
    public String plantId;
    public boolean isSelect;
}
