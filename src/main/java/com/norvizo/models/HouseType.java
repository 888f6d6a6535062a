/*
 * Declares an empty model type with no fields or behavior.
 */
package com.norvizo.models;

public class HouseType {
}
