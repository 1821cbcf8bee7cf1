// Stand-in for the NetEase NIM SDK's obfuscated interface ysf.attach.a_2: marks a model read from JSON.
package com.netease.nimlib.ysf.attach;

public interface a_2 {
}
