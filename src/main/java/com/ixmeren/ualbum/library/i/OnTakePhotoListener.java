/*
 * Callback that receives the captured photo as a bean holding its saved path.
 */
package com.ixmeren.ualbum.library.i;

import com.ixmeren.ualbum.library.model.UImageBean;

public interface OnTakePhotoListener {

    void onTakePhotoSuccess(UImageBean image);

}
