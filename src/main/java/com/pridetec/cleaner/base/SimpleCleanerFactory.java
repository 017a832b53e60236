/*
 * Chooses the ICleaner implementation for each kind of cleaning so callers depend only on the
 * interface. Internal cleaning picks a variant by Android version, external cleaning always uses
 * ExternalCleaner, and tag cleaning builds a FolderCleaner filled with the given folders.
 */
package com.pridetec.cleaner.base;

import android.content.Context;
import android.os.Build;

import com.pridetec.cleaner.cache.custom.external.ExternalCleaner;
import com.pridetec.cleaner.cache.custom.external.FolderCleaner;
import com.pridetec.cleaner.cache.custom.internal.InternalBeforeAndroid8;
import com.pridetec.cleaner.cache.custom.internal.InternalFromAndroid8;

public class SimpleCleanerFactory {

    public static ICleaner createInternalCleaner(Context context){
        // Build.VERSION_CODES.O is API 26, so devices on Android 8.0 and later get
        // InternalFromAndroid8.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            return new InternalFromAndroid8(context);
        }else{
            return new InternalBeforeAndroid8(context);
        }
    }

    public static ICleaner createExternalCleaner(Context context){
        return new ExternalCleaner(context);
    }

    public static ICleaner createTagCleaner(FolderCleaner.InputModel[] paths, Context context) {
        FolderCleaner folderCleaner = new FolderCleaner(context);
        // Folders are added in array order; an empty array yields a FolderCleaner with no folders,
        // and a null array throws NullPointerException here.
        for (FolderCleaner.InputModel path : paths) {
            folderCleaner.addFolder(path);
        }
        return folderCleaner;
    }
}
