/*
 * Wraps the list that getStaticInfo returns directly. The constructor and the setter keep the
 * given reference, so a null list stays null.
 */
package com.daltetor.openapi.quote;

import java.util.List;

public class SecurityStaticInfoReply {

    private List<SecurityStaticInfo> staticInfoList;

    public SecurityStaticInfoReply(List<SecurityStaticInfo> staticInfoList){
        this.staticInfoList = staticInfoList;
    }

    public List<SecurityStaticInfo> getStaticInfoList() {
        return staticInfoList;
    }

    public void setStaticInfoList(List<SecurityStaticInfo> staticInfoList) {
        this.staticInfoList = staticInfoList;
    }
}
