/*
 * A toolbar item for the image editor that hands every constructor straight to ToolItem and
 * changes only selectability, which it always reports as true.
 */
package com.allanor.mediaPicker.editors.imgly;

import android.annotation.SuppressLint;
import android.os.Parcel;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.panels.item.ToolItem;

/**
 * No CREATOR field is declared; this suppresses the lint check that requires one.
 */
@SuppressLint("ParcelCreator")
public class TitleCaptureTool extends ToolItem {
    public TitleCaptureTool(String id, String text, ImageSource icon) {
        super(id, text, icon);
    }

    public TitleCaptureTool(String id, int label, ImageSource icon) {
        super(id, label, icon);
    }


    public TitleCaptureTool(Parcel in) {
        super(in);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getLayout() {
        return super.getLayout();
    }
}
