// Stand-in for ExoPlayer 2.8-era API (no usable version is served by any registry): the default data source factory (nothing is downloaded here).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
