/*
 * Holds one module's title and its raw JSON. The JSON stays text, and each consumer parses it, as
 * DetailsStillsAdapter does with Gson. The title has no setter.
 */
package com.syvimex.shoppingguide.page.index.home.obj;

/**
 * One home pick module: its title and its data as a JSON string.
 */
public class HomePickData {

    private String moduleTitle;
    private String moduleDataJsonStr;

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }

    public void setModuleDataJsonStr(String moduleDataJsonStr) {
        this.moduleDataJsonStr = moduleDataJsonStr;
    }
}
