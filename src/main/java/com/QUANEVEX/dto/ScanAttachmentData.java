/*
 * Bundles a scanned attachment's title, Android Bitmap, extra text, Base64 text and item number.
 * It also finds the next free item number for a list of these attachments.
 */
package com.QUANEVEX.dto;

import android.graphics.Bitmap;

import java.util.List;

public class ScanAttachmentData {
    public String title;
    public Bitmap bitmap;
    public String extra;
    public String base64;
    public int itemno;

    public ScanAttachmentData(String title, Bitmap bitmap, String extra, String base64, int itemno) {
        this.title = title;
        this.bitmap = bitmap;
        this.extra = extra;
        this.base64 = base64;
        this.itemno = itemno;
    }

    /** The lowest item number, from 1, that no attachment in list uses. */
    public static int nextItemNo(List<ScanAttachmentData> list) {
        // Tries n = 1, 2, 3 and so on. A list of k entries can block at most k numbers, so the
        // loop stops by k+1. For item numbers 1, 2 and 4 it returns 3, for an empty list it
        // returns 1, and numbers of zero or below never block a candidate.
        for (int n = 1; ; n++) {
            boolean used = false;
            for (ScanAttachmentData d : list) {
                // Checks every element with no early exit. A null list or a null element throws
                // NullPointerException.
                used |= d.itemno == n;
            }
            if (!used) {
                return n;
            }
        }
    }

    @Override
    public String toString() {
        return "ScanAttachmetData{" +
                "title='" + title + '\'' +
                ", bitmap='" + bitmap + '\'' +
                ", extra='" + extra + '\'' +
                ", base64='" + base64 + '\'' +
                ", itemno='" + itemno + '\'' +
                '}';
    }
}
