/*
 * Declares an empty model type with no fields or methods.
 */
package com.norvizo.models;

public class CollegeHomeItem {
}
