/*
 * Plain mutable record of one tracked event, holding the same five values that
 * EventTrackUtil.trackEvent takes as arguments. Every field starts null, and the setters store
 * whatever they are given, null included. The setter keeps the Properties reference itself, so
 * later changes to that object show through getProperties.
 */
package com.syvimex.shoppingguide.util.statistics.track.event;

import java.util.Properties;

/**
 * One tracked event: what happened, to which element on which page, and its properties.
 */
public class EventTrackBean {

    private String eventType;
    private String elementName;
    private String pageName;
    private String elementType;
    /**
     * java.util.Properties extends Hashtable, so it cannot hold null keys or values.
     */
    private Properties properties;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getElementName() {
        return elementName;
    }

    public void setElementName(String elementName) {
        this.elementName = elementName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getElementType() {
        return elementType;
    }

    public void setElementType(String elementType) {
        this.elementType = elementType;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }
}
