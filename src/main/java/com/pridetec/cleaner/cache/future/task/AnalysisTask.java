/*
 * Wraps an ICleaner's analysis in a Callable so CleanerManager can run it on its executor. call()
 * starts the analysis with a callback that does not use the list it receives, and completes with
 * an empty list.
 */
package com.pridetec.cleaner.cache.future.task;

import com.pridetec.cleaner.base.ICleaner;
import com.pridetec.cleaner.cache.AppModel;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class AnalysisTask implements Callable<List<AppModel>> {

    private final ICleaner cleaner;

    public AnalysisTask(ICleaner cleaner) {
        this.cleaner = cleaner;
    }

    @Override
    public List<AppModel> call() throws Exception {
        cleaner.analysis(list -> {
        });

        return Collections.emptyList();
    }
}
