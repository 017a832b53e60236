/*
 * Holds one item's size, its name and free-form string metadata, which insert adds or overwrites.
 */
package com.pridetec.cleaner.base

class CleanModel {
    var size:Long = 0L
    var name:String = ""
    var metadata:HashMap<String,String> = hashMapOf()
    fun insert(key: String, value: String){
        metadata[key] = value
    }
}
