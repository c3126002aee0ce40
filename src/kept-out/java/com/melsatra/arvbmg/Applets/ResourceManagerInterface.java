/*
 * updateFilter receives a list of filters together with one media sample's metadata.
 */
package com.melsatra.arvbmg.Applets;

import com.melsatra.graphicpath.insmedia.common.MediaSampleMeta;
import com.melsatra.graphicpath.render.filter.FilterObject;

import java.util.ArrayList;

public interface ResourceManagerInterface{
    void updateFilter(ArrayList<FilterObject> filters,MediaSampleMeta meta);
}
