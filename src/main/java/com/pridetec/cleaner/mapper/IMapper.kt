/*
 * Generic one-way conversion from a From value to a to value.
 */
package com.pridetec.cleaner.mapper

interface IMapper<From, to> {
    fun map(input: From): to
}
