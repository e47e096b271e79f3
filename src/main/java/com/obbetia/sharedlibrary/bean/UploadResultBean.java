/*
 * Upload answer payload that carries the address of the stored file.
 */
package com.obbetia.sharedlibrary.bean;

public class UploadResultBean {

    //上传后的文件地址
    public String uri;
}
