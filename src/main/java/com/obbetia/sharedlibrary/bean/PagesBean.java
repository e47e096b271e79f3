package com.obbetia.sharedlibrary.bean;

/**
 * One page of a paged list: the rows in data and, in pages, the number of the page returned.
 */
public class PagesBean<T> {

    public T data;

    public int pages;
}
