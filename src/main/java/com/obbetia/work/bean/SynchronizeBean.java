package com.obbetia.work.bean;

import java.util.ArrayList;
import java.util.List;

public class SynchronizeBean {
    public String id;
    public String orderGuid;
    /**
     * Four picture-id lists, each starting empty rather than null.
     */
    public List<String> picListA = new ArrayList<>();//逆变器安装 图片id
    public List<String> picListB = new ArrayList<>();//直流线缆安装 图片id
    public List<String> picListC = new ArrayList<>();//屋面交直流连接 图片id
    public List<String> picListD = new ArrayList<>();//其他 图片id
}
