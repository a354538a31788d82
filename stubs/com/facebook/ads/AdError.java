package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network's AdError, as the listeners receive it.
 */
public class AdError {
}
