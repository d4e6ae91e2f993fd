/*
 * Holds push notification history as a list of PushNotificationRecordModel entries, which XStream
 * binds from repeated Record elements.
 */
package com.QUANEVEX.dto;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class PushMessage_HistoryNewModel implements Serializable {
    @XStreamImplicit(itemFieldName = "Record")
    public List<PushNotificationRecordModel> recordList;
}
