package com.norvizo.models;

import java.io.Serializable;
import org.litepal.crud.DataSupport;

/**
 * One entry of a city JSON list (LitePal table); the code only clears and parses it.
 */
public class CityBelong extends DataSupport implements Serializable {


}
