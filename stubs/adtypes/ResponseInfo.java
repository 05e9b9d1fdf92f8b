// Stand-in for the Mobile Ads SDK's ResponseInfo (compile-only).
package adtypes;

import ads.client.ResponseInfoService;

public class ResponseInfo {
    public ResponseInfo(ResponseInfoService service) {}
}
