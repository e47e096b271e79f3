/*
 * Plain holder that pairs a picture's title with its URL; it has no behaviour.
 */
package com.obbetia.surveycompoen.modelbean;

public class UpdatePicBean {
    public String title;
    public String url;
}
