// Stand-in for the AdAM ad SDK's error type: the app only names it in its failure callback.
package net.daum.adam.publisher.impl;

public class AdError {
}
