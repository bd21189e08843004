/*
 * Workbench menu data: banner image addresses and feature entry codes, each wrapped in a small
 * bean.
 */
package com.calvalio.kuangkuang.data.model;

import java.util.List;

/**
 * 工作台菜单：轮播广告图片和可用的功能入口代码
 */
public class WorkMenu {

    private List<AdvertisementPathBean> advertisementPath;
    private List<WorkbenchBean> workbench;

    public List<AdvertisementPathBean> getAdvertisementPath() {
        return advertisementPath;
    }

    public List<WorkbenchBean> getWorkbench() {
        return workbench;
    }

    @Override
    public String toString() {
        // Printing a list calls each element's toString, which yields the bare url or code. One
        // banner "a.png" and code "X" print as WorkMenu{advertisementPath=[a.png], workbench=[X]};
        // a null list prints as null.
        return "WorkMenu{advertisementPath=" + advertisementPath + ", workbench=" + workbench + "}";
    }

    public static class AdvertisementPathBean {

        private String url;

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    public static class WorkbenchBean {

        private String code;

        public String getCode() {
            return code;
        }

        @Override
        public String toString() {
            return code;
        }
    }
}
