package com.obbetia.sharedlibrary.bean;

/**
 * One page of a paged list: the rows in data and the number of pages.
 */
public class PagesBean<T> {

    public T data;

    public int pages;
}
