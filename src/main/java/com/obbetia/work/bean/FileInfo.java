/*
 * Serializable record of a file's name, path, size and time string, with no logic beyond
 * formatting.
 */
package com.obbetia.work.bean;

import java.io.Serializable;

public class FileInfo implements Serializable {

    public String fileName;
    public String filePath;
    public long  fileSize;
    public String time;

    /**
     * Prints every field with the strings quoted, for example FileInfo{fileName='a.mp4',
     * filePath='/x', fileSize=10, time='t'}.
     */
    @Override
    public String toString() {
        return "FileInfo{" +
                "fileName='" + fileName + '\'' +
                ", filePath='" + filePath + '\'' +
                ", fileSize=" + fileSize +
                ", time='" + time + '\'' +
                '}';
    }
}
