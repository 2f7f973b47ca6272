/*
 * Gson data models for a JSON payload holding a version string and a list of objects, each with a
 * type string and raw JSON data. The @SerializedName annotations fix the JSON keys, so renaming
 * the Kotlin properties leaves the wire format unchanged. Both classes have companion objects of
 * mutable static integers set from functions that return constants.
 */
package com.belnevio.sse.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("version") var version: String, 
        @SerializedName("objs") var objs: List<Obj>
    ){
        companion object {
            @JvmField var guardModulus = guardDivisor()  // 2
            @JvmField var guardResidue = guardZero()  // 0
            @JvmField var guardOffset = guardOne()  // 1
            @JvmField var guardState = 22

        
            @JvmStatic fun guardDivisor(): Int {
                return 2
            }
        
            @JvmStatic fun guardZero(): Int {
                return 0
            }
        
            @JvmStatic fun guardOne(): Int {
                return 1
            }
        
            @JvmStatic fun guardAddition(): Int {
                return 17
            }
        }
        /**
         * The data field stays an untyped JsonObject, so its shape is left to whatever code reads
         * the type field.
         */
        data class Obj(
        @SerializedName("type") var type: String,
        @SerializedName("data") var data: JsonObject
    ){
            companion object {
                @JvmField var guardCounterA = guardZeroB()
                @JvmField var guardModulusB = guardTwo()
                @JvmField var guardStateB = 40
                @JvmField var guardOffsetB = guardOneB()
        
                @JvmStatic fun guardZeroB(): Int {
                    return 0
                }
        
                @JvmStatic fun guardOneB(): Int {
                    return 1
                }
        
                @JvmStatic fun guardTwo(): Int {
                    return 2
                }

                @JvmStatic fun guardNumberCruncher(): Int {
                    return 96
                }
            }
        }
    }
