/*
 * Pairs three record ids with their status codes; the nested CableBean holds one named item's id
 * and status.
 */
package com.obbetia.work.bean;

public class CableStateBean {
    public String partId;
    public int partStatus;
    public String innerId;
    public int innerStatus;
    public String hiddenId;
    public int hiddenStatus;


    public static class CableBean {

        public String id;
        public String name;
        public int status;
    }
}
