/*
 * Builds one capability record for each camera that the system camera service lists, and returns
 * them together in a list wrapper. capture passes a fresh list to populateCameraInfo. That method
 * reads CameraCharacteristics for each camera id and calls private helpers for resolution, frame
 * rate, ISO and AE lock before adding the record. Exceptions are handed to bio at two levels, so
 * whatever was gathered before a failure is still returned, possibly as an empty list. No state is
 * kept between calls.
 */
package com.belnevio.sse.datacollection.snapshots

import android.annotation.TargetApi
import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.CameraInfoModel
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.bio

object CameraSnapshot : ISnapshot {
    override val snapshotType: Snapshots = Snapshots.CAMERA_INFO
    /**
     * Returns a wrapper even when nothing could be read, so callers get an empty list instead of
     * an exception.
     */
    override fun capture(): ModelListWrapper<CameraInfoModel> {
        val cameraInfoList = ArrayList<CameraInfoModel>()
        populateCameraInfo(cameraInfoList)
        return ModelListWrapper(cameraInfoList)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getLensFacing(cameraMeta: CameraCharacteristics): String {
        // A null value and any facing other than front or back, such as an external camera, both
        // map to "Unspecified".
        val facing = cameraMeta.get(CameraCharacteristics.LENS_FACING)
        return when (facing) {
            CameraCharacteristics.LENS_FACING_FRONT -> "Front"
            CameraCharacteristics.LENS_FACING_BACK -> "Back"
            else -> "Unspecified"
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun populateCameraInfo(cameraInfoList: MutableList<CameraInfoModel>) {
        try {
            // If the service is absent or is not a CameraManager, the method returns early and the
            // caller's list stays empty.
            val cameraManager =
                MMECore.instance.appContext.getSystemService(Context.CAMERA_SERVICE) as? CameraManager
                    ?: return
            val cameraIds = cameraManager.cameraIdList ?: return
            for (id in cameraIds) {
                try {
                    val characteristics = cameraManager.getCameraCharacteristics(id)
                    val lensFacing = getLensFacing(characteristics)
                    val streamMap =
                        characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)

                    // This is (0, 0) when there is no stream map or no JPEG output sizes.
                    val maxResolution: Pair<Int, Int> = getMaxResolution(streamMap)

                    // Both values are null unless the camera exposes high-speed video ranges.
                    val minMax: Pair<Int?, Int?> = getMinMaxFps(characteristics, streamMap)

                    val maxDigitalZoom: Float =
                        characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
                            ?: 0f

                    val isoValues = getIsoValues(characteristics)

                    val supportedFocusModes =
                        characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)
                    // Only plain AUTO focus counts, so a camera that lists only continuous modes
                    // reports false.
                    val isFocusModeSupported =
                        supportedFocusModes?.contains(CameraMetadata.CONTROL_AF_MODE_AUTO) == true

                    val isAELockSupported = getAeLockSupported(characteristics)
                    val isTorchSupported =
                        characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                    val maxFaceCount =
                        characteristics.get(CameraCharacteristics.STATISTICS_INFO_MAX_FACE_COUNT)
                            ?: 0
                    // A missing key is treated as a count of 0, which means no face detection.
                    val isFaceDetectionSupported = maxFaceCount != 0

                    val exposureCompensation =
                        characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
                    // Both bounds must be non-zero. A range of -12..12 gives true, while 0..0 or
                    // 0..6 gives false.
                    val isEVCompensationSupported =
                        exposureCompensation != null && exposureCompensation.upper != 0 && exposureCompensation.lower != 0

                    val maxRegionsAf =
                        characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF)
                            ?: 0
                    val isAFRegionSupported = maxRegionsAf != 0

                    // id.toInt() throws on a non-numeric id. The inner catch then skips only this
                    // camera.
                    cameraInfoList.add(
                        CameraInfoModel(
                            id.toInt(),
                            lensFacing,
                            maxResolution.first,
                            maxResolution.second,
                            minMax.first,
                            minMax.second,
                            maxDigitalZoom,
                            isoValues,
                            isFocusModeSupported,
                            isAELockSupported,
                            isTorchSupported,
                            isFaceDetectionSupported,
                            isEVCompensationSupported,
                            isAFRegionSupported
                        )
                    )
                } catch (e: Exception) {
                    // A failure here skips one camera, and the loop moves on to the next id.
                    bio(e)
                }
            }
        } catch (e: Exception) {
            // This catches failures from the service or the id list, and the list keeps any
            // records already added.
            bio(e)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getMinMaxFps(
        cameraMeta: CameraCharacteristics,
        streamMap: StreamConfigurationMap?
    ): Pair<Int?, Int?> {
        streamMap ?: return Pair(null, null)
        val capabilities = cameraMeta.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        // High-speed ranges are only read when capabilities are unknown or include constrained high-speed video
        if (capabilities != null && !capabilities.contains(
                CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_CONSTRAINED_HIGH_SPEED_VIDEO
            )
        ) {
            return Pair(null, null)
        }
        // A null array and an empty array are both reported as (null, null), because minOf and
        // maxOf throw on an empty array.
        val fpsRanges = streamMap.highSpeedVideoFpsRanges ?: return Pair(null, null)
        if (fpsRanges.isEmpty()) return Pair(null, null)
        // The bounds are taken separately across all ranges. For example, [30,120] and [120,240]
        // give (30, 240), which need not be a single advertised range.
        val minFps = fpsRanges.minOf { it.lower }
        val maxFps = fpsRanges.maxOf { it.upper }
        return Pair(minFps, maxFps)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getMaxResolution(streamMap: StreamConfigurationMap?): Pair<Int, Int> {
        val outputSizes = streamMap?.getOutputSizes(ImageFormat.JPEG) ?: return Pair(0, 0)
        // maxBy throws on an empty array, so an empty list of sizes is reported as (0, 0), the
        // same as a missing map.
        if (outputSizes.isEmpty()) return Pair(0, 0)
        val maxSize =
            outputSizes.maxBy { it.width.toLong() * it.height }
        val maxResolutionWidth =
            maxSize.width
        val maxResolutionHeight =
            maxSize.height
        return Pair(maxResolutionWidth, maxResolutionHeight)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun getIsoValues(char: CameraCharacteristics): String? {
        val range = char.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE) ?: return null
        // For example, a sensitivity range of 100..3200 becomes "100,3200", and a missing range
        // gives null.
        return "${range.lower},${range.upper}"
    }

    private fun getAeLockSupported(char: CameraCharacteristics): Boolean {
        // A missing key counts as not supported.
        return char.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE) ?: false
    }
}
