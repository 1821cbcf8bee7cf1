// Stand-in for RxEasyHttp's CacheMode: NO_CACHE always asks the network; FIRSTCACHE answers from the
// in-memory cache while the entry is fresh, else asks the network and stores the answer.
package com.zhouyou.http.cache.model;

public enum CacheMode {
    NO_CACHE,
    FIRSTCACHE
}
