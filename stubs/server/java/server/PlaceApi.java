// Working stand-in for the Fresh app's backend, place calls: the map web service the app reaches
// through a setting (/ws/geocoder/v1/ reverse geocoding with nearby points, /ws/place/v1/suggestion
// keyword search; the Tencent-shaped answer wrapped in "data" as tob/address MapModel reads it),
// the poster QR service (/api/spread), regions and streets, nearby stores and pickup points, and
// the customer's delivery addresses. Answered from the seeded places and stores.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Address;
import server.Store.City;
import server.Store.Customer;
import server.Store.District;
import server.Store.Head;
import server.Store.Poi;
import server.Store.Province;
import server.Store.Shop;

import static server.FreshServer.m;
import static server.FreshServer.ok;

class PlaceApi {
    static void register(FreshServer s) {
        s.route("GET", "ws/geocoder/v1", Auth.PUBLIC, PlaceApi::geocoder);
        s.route("GET", "ws/place/v1/suggestion", Auth.PUBLIC, PlaceApi::suggestion);
        s.route("GET", "api/spread", Auth.PUBLIC, r -> ok(m("wx_applet_qr_code", r.url("/img/qr/" + r.p("item_id") + ".png"))));
        s.route("GET", "api/store/nearby", Auth.PUBLIC, PlaceApi::nearbyStores);
        s.route("GET", "api/regimental/position", Auth.PUBLIC, PlaceApi::heads);
        s.route("POST", "queryStreetListByProCityDis", Auth.PUBLIC, PlaceApi::streets);
        s.route("GET", "queryallprovinces", Auth.PUBLIC, r -> ok(idNames(r.store.provinces.stream().map(p -> new Object[]{p.id, p.name}).toList())));
        s.route("GET", "querycitybyprovinceid", Auth.PUBLIC, PlaceApi::cities);
        s.route("GET", "querydistrictbycityid", Auth.PUBLIC, PlaceApi::districts);
        s.route("GET", "streets/*", Auth.PUBLIC, PlaceApi::streetsOf);
        s.route("GET", "customer/addresses", Auth.CUSTOMER, PlaceApi::addresses);
        s.route("GET", "customer/address", Auth.CUSTOMER, r -> {
            Address a = address(r.customer, r.i("addressId", 0));
            return a == null ? FreshServer.error(500, "R-00010", "地址不存在") : ok(addressView(r, a));
        });
        s.route("POST", "customer/address", Auth.CUSTOMER, r -> save(r, false));
        s.route("PUT", "customer/address", Auth.CUSTOMER, r -> save(r, true));
        s.route("DELETE", "customer/address", Auth.CUSTOMER, PlaceApi::delete);
    }

    static List<Object> idNames(List<Object[]> pairs) {
        List<Object> list = new ArrayList<>();
        pairs.forEach(p -> list.add(m("id", p[0], "name", p[1])));
        return list;
    }

    // ---- map web service ----

    static Map<String, Object> location(double lat, double lng) {
        return m("lat", lat, "lng", lng);
    }

    /**
     * The key parameter is never read in this stub, and of the poi_options entries only page_size
     * and page_index are used, so radius has no effect; the Tencent reverse geocoder rejects a
     * missing or invalid key with a non-zero status and limits nearby points to the radius. Its
     * address_component also carries street and street_number, which this stub leaves out.
     */
    static Object geocoder(Req r) {
        String[] at = (r.p("location") == null ? "" : r.p("location")).split(",");
        if (at.length != 2) {
            return ok(m("status", 310, "message", "请求参数信息有误"));
        }
        double lat = Double.parseDouble(at[0].trim()), lng = Double.parseDouble(at[1].trim());
        Object[] near = r.store.nearestDistrict(lat, lng);
        Province p = (Province) near[0];
        City c = (City) near[1];
        District d = (District) near[2];
        Map<String, Object> result = m("location", location(lat, lng), "address", p.name + c.name + d.name,
                "address_component", m("nation", "中国", "province", p.name, "city", c.name, "district", d.name));
        if ("1".equals(r.p("get_poi"))) {
            int size = 10, page = 1;
            for (String option : (r.p("poi_options") == null ? "" : r.p("poi_options")).split(";")) {
                String[] kv = option.split("=");
                size = kv.length == 2 && kv[0].equals("page_size") ? Integer.parseInt(kv[1]) : size;
                page = kv.length == 2 && kv[0].equals("page_index") ? Integer.parseInt(kv[1]) : page;
            }
            List<Poi> sorted = new ArrayList<>(r.store.pois);
            sorted.sort(Comparator.comparingDouble(o -> Store.distance(lat, lng, o.lat, o.lng)));
            List<Object> pois = new ArrayList<>();
            for (int k = (Math.max(1, page) - 1) * size; k < Math.min(sorted.size(), Math.max(1, page) * size); k++) {
                Poi o = sorted.get(k);
                pois.add(m("title", o.title, "address", o.address, "location", location(o.lat, o.lng),
                        "_distance", Math.round(Store.distance(lat, lng, o.lat, o.lng))));
            }
            result.put("poi_count", sorted.size());
            result.put("pois", pois);
        }
        return ok(m("status", 0, "message", "query ok", "result", result));
    }

    /**
     * The key and region parameters are ignored in this stub, so any seeded point whose title plus
     * address contains the keyword matches wherever it lies. The Tencent suggestion service needs
     * a valid key and uses region to narrow or rank its results.
     */
    static Object suggestion(Req r) {
        String keyword = r.p("keyword") == null ? "" : r.p("keyword").trim();
        int size = Math.max(1, r.i("page_size", 10)), page = Math.max(1, r.i("page_index", 1));
        List<Poi> found = new ArrayList<>();
        for (Poi o : r.store.pois) {
            if (!keyword.isEmpty() && (o.title + o.address).contains(keyword)) {
                found.add(o);
            }
        }
        List<Object> rows = new ArrayList<>();
        for (int k = (page - 1) * size; k < Math.min(found.size(), page * size); k++) {
            Poi o = found.get(k);
            Object[] near = r.store.nearestDistrict(o.lat, o.lng);
            rows.add(m("title", o.title, "address", o.address, "location", location(o.lat, o.lng),
                    "province", ((Province) near[0]).name, "city", ((City) near[1]).name, "district", ((District) near[2]).name));
        }
        return ok(m("status", 0, "message", "query ok", "count", found.size(), "data", rows));
    }

    static String distanceText(double metres) {
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    static Object nearbyStores(Req r) {
        double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
        String keyword = r.p("keyword") == null ? "" : r.p("keyword");
        List<Shop> shops = new ArrayList<>(r.store.shops);
        shops.removeIf(s -> !(s.storeName + s.address).contains(keyword));
        shops.sort(Comparator.comparingDouble(s -> Store.distance(lat, lng, s.latitude, s.longitude)));
        List<Object> list = new ArrayList<>();
        for (Shop s : shops) {
            list.add(m("id", s.id, "store_name", s.storeName, "address", s.address, "mobile", s.hotline,
                    "distance", distanceText(Store.distance(lat, lng, s.latitude, s.longitude)), "latitude", s.latitude, "longitude", s.longitude));
        }
        return ok(m("list", list));
    }

    static Object heads(Req r) {
        double lat = r.d("latitude", 0), lng = r.d("longitude", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop s : r.store.shops) {
            for (Head h : s.heads) {
                double metres = Store.distance(lat, lng, h.latitude, h.longitude);
                Object[] near = r.store.nearestDistrict(h.latitude, h.longitude);
                list.add(m("regimental_id", h.id, "regimental_mobile", h.mobile, "regimental_name", h.name,
                        "regimental_province", ((Province) near[0]).name, "regimental_city", ((City) near[1]).name,
                        "regimental_county", ((District) near[2]).name, "regimental_street", h.street, "regimental_address", h.address,
                        "regimental_status", 1, "distance", distanceText(metres), "distance_num", Math.round(metres), "store_id", s.id,
                        "store_name", s.storeName));
            }
        }
        list.sort(Comparator.comparingLong(h -> (Long) h.get("distance_num")));
        return ok(list);
    }

    // ---- regions ----

    /** Province, city and district names to ids and the district's streets (ids 0 / no streets when unknown). */
    static Object streets(Req r) {
        String province = r.p("province"), city = r.p("city"), district = r.p("district");
        for (Province p : r.store.provinces) {
            for (City c : p.cities) {
                for (District d : c.districts) {
                    if (p.name.equals(province) && c.name.equals(city) && d.name.equals(district)) {
                        List<Object> streets = new ArrayList<>();
                        d.streets.forEach(s -> streets.add(m("id", s.id, "name", s.name)));
                        return ok(m("provinceId", p.id, "cityId", c.id, "districtId", d.id, "streets", streets));
                    }
                }
            }
        }
        return ok(m("provinceId", 0, "cityId", 0, "streets", new ArrayList<>()));
    }

    static Object cities(Req r) {
        List<Object[]> pairs = new ArrayList<>();
        r.store.provinces.stream().filter(p -> p.id == r.i("provinceId", 0)).forEach(p -> p.cities.forEach(c -> pairs.add(new Object[]{c.id, c.name})));
        return ok(idNames(pairs));
    }

    static Object districts(Req r) {
        List<Object[]> pairs = new ArrayList<>();
        r.store.provinces.forEach(p -> p.cities.stream().filter(c -> c.id == r.i("cityId", 0))
                .forEach(c -> c.districts.forEach(d -> pairs.add(new Object[]{d.id, d.name}))));
        return ok(idNames(pairs));
    }

    static Object streetsOf(Req r) {
        List<Object[]> pairs = new ArrayList<>();
        r.store.provinces.forEach(p -> p.cities.forEach(c -> c.districts.stream().filter(d -> String.valueOf(d.id).equals(r.tail()))
                .forEach(d -> d.streets.forEach(s -> pairs.add(new Object[]{s.id, s.name})))));
        return ok(idNames(pairs));
    }

    // ---- delivery addresses ----

    static Address address(Customer c, int id) {
        return c.addresses.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    static Address defaultAddress(Customer c) {
        return c.addresses.stream().filter(a -> "1".equals(a.isDefault)).findFirst().orElse(c.addresses.isEmpty() ? null : c.addresses.get(0));
    }

    static Map<String, Object> addressView(Req r, Address a) {
        String[] names = r.store.placeNames(a.provinceId, a.cityId, a.countryId, a.streetId);
        return m("id", a.id, "name", a.name, "mobile", a.mobile, "originMobile", a.mobile, "address", a.address,
                "addressName", a.addressName, "detailAddress", a.detailAddress, "isDefault", a.isDefault,
                "provinceId", a.provinceId, "cityId", a.cityId, "countryId", a.countryId, "streetId", a.streetId,
                "provinceName", names[0], "cityName", names[1], "countryName", names[2], "streetName", names[3],
                "latitude", a.latitude, "longitude", a.longitude);
    }

    static Object addresses(Req r) {
        List<Object> list = new ArrayList<>();
        r.customer.addresses.forEach(a -> list.add(addressView(r, a)));
        return ok(list);
    }

    /** Add (POST) or change (PUT) an address: data "1"; a refused one is HTTP 500 with the ErrorCode body the screen shows. */
    static Object save(Req r, boolean edit) {
        Customer c = r.customer;
        JsonObject b = r.body();
        Address a = Store.GSON.fromJson(b, Address.class);
        String[] names = r.store.placeNames(a.provinceId, a.cityId, a.countryId, a.streetId);
        String problem = a.name == null || a.name.isBlank() ? "请填写收货人"
                : a.mobile == null || !a.mobile.matches("1\\d{10}") ? "请填写正确的手机号"
                : names[2] == null ? "请选择所在地区"
                : names[3] == null ? "请选择所在街道"
                : a.detailAddress == null || a.detailAddress.isBlank() ? "请填写详细地址" : null;
        Address old = edit ? address(c, a.id) : null;
        if (edit && old == null) {
            problem = "地址不存在";
        }
        if (problem != null) {
            return FreshServer.error(500, "R-00010", problem);
        }
        if (old != null) {
            c.addresses.set(c.addresses.indexOf(old), a);
        } else {
            a.id = (int) r.store.nextId();
            c.addresses.add(a);
        }
        if ("1".equals(a.isDefault) || c.addresses.size() == 1) {
            c.addresses.forEach(x -> x.isDefault = x == a ? "1" : "0");
        }
        return ok("1");
    }

    static Object delete(Req r) {
        Address a = address(r.customer, r.i("addressId", 0));
        if (a == null) {
            return FreshServer.error(500, "R-00010", "地址不存在");
        }
        r.customer.addresses.remove(a);
        if ("1".equals(a.isDefault) && !r.customer.addresses.isEmpty()) {
            r.customer.addresses.get(0).isDefault = "1";
        }
        return ok(1);
    }
}
