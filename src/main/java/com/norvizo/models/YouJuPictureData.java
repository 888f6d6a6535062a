package com.norvizo.models;

import java.io.Serializable;

/**
 * A picture of the share-portal picture list; the code only keeps a list of them.
 */
public class YouJuPictureData implements Serializable {


}
