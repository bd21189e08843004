/*
 * An empty subclass of the support FileProvider, registered under its own class name.
 */
package com.calvalio.kuangkuang.common.provider;

public class FileProvider extends android.support.v4.content.FileProvider {
}
