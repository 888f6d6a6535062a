// Stand-in for the NetEase NIM UIKit (not served by any registry): the location provider type the
// app's IM config holds.
package com.netease.nim.uikit;

public interface LocationProvider {
}
