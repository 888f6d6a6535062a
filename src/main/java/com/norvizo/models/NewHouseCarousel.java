package com.norvizo.models;

import java.io.Serializable;

/**
 * A carousel entry of the new-house list; the code only parses it.
 */
public class NewHouseCarousel implements Serializable {


}
