/*
 * Names of configuration entries: the SDK switch, ignore and allow lists, buffer and timing
 * settings, root-detection lists, location config and paging. ListProcessor receives lists of
 * them.
 */
package unnamed;

public enum SdkConfigKey {
    SDKEnabled,
    PublicKey,
    TimeStamp,
    SdkDeviceDataCollectionIgnoreList,
    DeviceEventDataCollectionIgnoreList,
    EndpointIgnoreList,
    BufferSize,
    BufferInterval,
    Actions,
    SuPathsList,
    RootAppsList,
    DangerousAppsList,
    RootCloakAppsList,
    ReadOnlyPathsList,
    DangerousPropertiesList,
    RootDetectionSettings,
    StaticDataInterval,
    MaxParallelRequests,
    ViewsIgnoreList,
    ConnectionTimeout,
    RequestRetryCount,
    ScreensIgnoreList,
    ScreensAllowList,
    LocationConfig,
    ExclusivePageCollectingEnabled
}
