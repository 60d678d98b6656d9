/*
 * Lets a tab page ask its host to switch to another tab by position.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

/**
 * Implemented by the activity that hosts the main tabs.
 */
public interface IChangeTab {
    /**
     * index is the tab's position, starting at 0, in the host's list of tabs.
     */
    void changeTab(int index);
}
