/*
 * Application class that adds nothing to the BaseApplication it extends.
 */
package com.obbetia.cwwork;

import com.obbetia.sharedlibrary.base.BaseApplication;

public class App extends BaseApplication
{
}
