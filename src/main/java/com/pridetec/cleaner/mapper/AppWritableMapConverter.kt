/*
 * Converter from any input object to a React Native WritableMap.
 */
package com.pridetec.cleaner.mapper

import com.facebook.react.bridge.WritableMap

interface AppWritableMapConverter: IMapper<Any, WritableMap>
