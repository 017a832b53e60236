/*
 * WorkManager worker that cleans external caches for a batch of apps described in its input Data.
 * The constructor creates the external cleaner through SimpleCleanerFactory, and doWork, run by
 * WorkManager on a background thread, decodes the app list with Mapper and passes it to the
 * cleaner with a SimpleCallback.
 */
package com.pridetec.cleaner.cache.future.task;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pridetec.cleaner.base.ICleaner;
import com.pridetec.cleaner.base.SimpleCallback;
import com.pridetec.cleaner.base.SimpleCleanerFactory;
import com.pridetec.cleaner.cache.AppModel;
import com.pridetec.cleaner.mapper.Mapper;

import java.util.List;

public class CleanExternalWorker extends Worker {

    private final ICleaner cleaner;

    public CleanExternalWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        cleaner = SimpleCleanerFactory.createExternalCleaner(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Data batchData = getInputData();

        List<AppModel> apps = Mapper.INSTANCE.workDataToApp(batchData);

        cleaner.clean(apps, new SimpleCallback());

        // Success is reported as soon as clean returns; nothing here reads the SimpleCallback's
        // outcome, so WorkManager never retries this work.
        return Result.success();
    }
}
