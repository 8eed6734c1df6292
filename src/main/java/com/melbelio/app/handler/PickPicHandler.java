/*
 * Handles the three choices of a bottom-sheet photo picker (camera, album or cancel), and each
 * choice dismisses the dialog given to the constructor when it is not null.
 */
package com.melbelio.app.handler;

import android.support.design.widget.BottomSheetDialog;
import android.view.View;

import com.melbelio.app.util.AppUtil;
import com.melbelio.app.util.PermissionUtil;

public class PickPicHandler {
    private BottomSheetDialog dialog;
    private String imagePath;

    public PickPicHandler(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public String getImagePath() {
        return imagePath;
    }

    /**
     * Opens the camera only when both storage and camera permissions pass; otherwise it requests
     * camera permission, and imagePath keeps its earlier value, which stays null until
     * AppUtil.openCamera has returned once.
     */
    public void openCamera(View view) {
        if (PermissionUtil.checkStorage(AppUtil.getActivity(view)) &&
                PermissionUtil.checkCamera(AppUtil.getActivity(view))) {
            imagePath = AppUtil.openCamera(AppUtil.getActivity(view));
        } else {
            PermissionUtil.requestCamera(AppUtil.getActivity(view));
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void openAlbum(View view) {
        if (PermissionUtil.checkStorage(AppUtil.getActivity(view))) {
            AppUtil.openAlbum(AppUtil.getActivity(view));
        } else {
            PermissionUtil.requestStorage(AppUtil.getActivity(view));
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void cancelDialog(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
