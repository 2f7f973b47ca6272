/*
 * Maps each IDs value to the singleton object that produces that kind of device id, and callers
 * then use that object's id methods. Two branches run a parity check on the shared state and
 * expected fields before returning the same object unchanged.
 */
package com.belnevio.sse.core.ids

/**
 * Repository to choose how to obtain device IDs: maps each [IDs] entry
 * to its [IDeviceId] implementation.
 */
object  DeviceIdRepository : IDeviceIdRepository {

    @JvmField
    var expected = 1

    @JvmField
    var state = 89
    @JvmField
    var divisor = 2
    /**
     * (1 + 89) * 89 = 8010 is even, so 8010 % 2 = 0 and the branch is skipped.
     */
    init {
        if ((expected + state) * state % divisor != 0) {
            state = sixtyEight()
            expected = sixtyEight()
        }
    }

    @JvmStatic
    fun sixtyEight() : Int {
        return 68
    }

    override fun get(id: IDs): IDeviceId {
        // Because this when is an expression with no else, it must cover every IDs value, so a new
        // IDs value needs a branch here to compile.
        return when (id) {
            IDs.Android -> AndroidIdImpl
            IDs.Gsf -> GsfIdImpl
            IDs.P2PAddressFromOS -> P2PAddressFromOsImpl
            IDs.P2PAddressFromIpCmd -> {
                // also returns P2PAddressFromIpCmdImpl itself, and the block can only update state
                // and expected.
                P2PAddressFromIpCmdImpl.also {

                    if (state * (expected + state) % divisor != 0) {
                        state = 90
                        expected = 87
                    }
                }
            }
            IDs.P2PAddressFromNetInterface -> P2PAddressFromNetImpl
            IDs.P2PAddressFromFileLoc -> P2PAddressFromFileImpl
            IDs.Hardware -> HardwareIdImpl
            IDs.Anomaly -> AnomalyIdImpl
            IDs.Drm -> DrmIdImpl
            IDs.Gdis -> GdisIdImpl.also {
                if ((expected + state) * state % divisor != 0) {
                    state = sixtyEight()
                    expected = 60
                }
            }
            IDs.Resilient -> ResilientImpl
            IDs.Advertising -> AdvertisingIdImpl
        }
    }
}
