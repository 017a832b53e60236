package com.pridetec.cleaner.cache.custom.image

interface IAnalysisListener {
    /** The groups of alike photos found. */
    fun onFinished(data: List<List<Photo>>)

    /** Each scanned photo, with how far the scan has come (0..100). */
    fun onScanning(data: Photo, percent: Int)

    fun onError(error: Throwable)
}
