/*
 * Runs internal-cache analysis through a single-thread executor and hands the result to an
 * AnalysisCallback, and starts the system picker for a document tree. The cleaner is created once
 * in the constructor by SimpleCleanerFactory.
 */
package com.pridetec.cleaner.cache;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.pridetec.cleaner.base.ICleaner;
import com.pridetec.cleaner.base.SimpleCleanerFactory;
import com.pridetec.cleaner.cache.future.task.AnalysisTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CleanerManager {
    /**
     * Request code for the document-tree picker; an activity's onActivityResult must compare
     * against this value to receive the chosen tree.
     */
    public static int REQUEST_DOCUMENT_TREE = 667;

    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    private final ICleaner cleaner;

    public CleanerManager(Context context) {
        cleaner = SimpleCleanerFactory.createInternalCleaner(context);
    }

    public void getApplicationCache(AnalysisCallback callback) {

        // future.get() blocks the calling thread until the task ends, so the callback runs on the
        // caller's thread, not the executor's.
        Future<List<AppModel>> future = executorService.submit(new AnalysisTask(cleaner));

        List<AppModel> result;
        try {
            result = future.get();
            callback.onAnalysisCompleted(result);
        } catch (ExecutionException e) {
            // On a failed task the callback is not invoked, so callers get no completion signal.
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that get() cleared so code further up the stack can
            // still see the interruption.
            Thread.currentThread().interrupt();
        }
        // The executor is shut down after the first use, so this method can be called only once
        // per instance; a second submit throws RejectedExecutionException.
        executorService.shutdown();
    }

    public void getAllInternal(Context context){
        List<AppModel> apps = new ArrayList<>();



        List<ApplicationInfo> appInfos = context.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo applicationInfo : appInfos) {
            if (applicationInfo == null) {
                continue;
            }
            Log.d("","");
        }

    }

    public interface AnalysisCallback {
        void onAnalysisCompleted(List<AppModel> list);
    }

    public void requestDirectoryTree(Activity activity){
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        activity.startActivityForResult(intent, REQUEST_DOCUMENT_TREE);
    }

}
