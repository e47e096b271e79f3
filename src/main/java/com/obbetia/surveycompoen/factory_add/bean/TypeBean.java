package com.obbetia.surveycompoen.factory_add.bean;

/**
 * 功能：可单选的类型项，id 为类型编号，type 为显示文字
 */
public class TypeBean {
    private int id;
    private String type;
    /**
     * Starts unchecked. The screens keep at most one item checked.
     */
    private boolean check;

    public TypeBean(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
