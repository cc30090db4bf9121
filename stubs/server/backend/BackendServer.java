/*
 * STAND-IN: not the practice's backend server. A small working replacement, written from the app's
 * calls in si/ralsaren/vet/rest/ApiService.java, that the tests and the README's start command run
 * on 127.0.0.1. It answers each endpoint the app calls from the rows in backend/data.json and from
 * what clients uploaded since it started; nothing is kept on disk. It never hands out a licence.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The data file shipped beside this class; paths are relative to the project's root. */
    public static final Path DATA_FILE = Path.of("stubs/server/backend/data.json");

    /** The app's sync time format (SyncModel.timeFromSync, X-Server-Sync-Time, LocalDateTime fields). */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final JsonObject data;
    private final HttpServer http;
    private final Map<String, List<Row>> tables = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private LocalDateTime lastTime = LocalDateTime.MIN;

    /** A stored row and the server time it was stored at (data-file rows: the start time). */
    private record Row(LocalDateTime stamp, JsonObject body) {}

    /** One request: the signed-in user, the path's {names}, the query and the JSON body. */
    private record Call(JsonObject user, Map<String, String> path, Map<String, String> query, JsonElement body) {
        String p(String name) { return path.get(name); }
        JsonObject obj() throws Refusal {
            if (body == null || !body.isJsonObject()) throw new Refusal(422, "A JSON object is required");
            return body.getAsJsonObject();
        }
        JsonArray arr() throws Refusal {
            if (body == null || !body.isJsonArray()) throw new Refusal(422, "A JSON list is required");
            return body.getAsJsonArray();
        }
    }

    private interface Handler { Object handle(Call call) throws Refusal; }

    private record Route(String method, Pattern pattern, List<String> names, boolean open, Handler handler) {}

    /** A refused request: its status and the text sent as {"error": ...}. */
    static final class Refusal extends Exception {
        final int status;
        Refusal(int status, String message) { super(message); this.status = status; }
    }

    /** Starts the stand-in on 127.0.0.1 at port (0 = a free port) with the shipped data file. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, DATA_FILE);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in listening at " + server.url());
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        LocalDateTime loaded = now();
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("tables").entrySet()) {
            List<Row> rows = table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) rows.add(new Row(loaded, row.getAsJsonObject()));
        }
        // A practice's backend serves the current business year (two digits) for the vet and its counters.
        for (Row r : table("vets")) r.body.addProperty("anCurrentYear", loaded.getYear() % 100);
        for (Row r : table("fiscalCounters")) r.body.addProperty("anYear", loaded.getYear() % 100);
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /** The base URL to store as the app's server_url. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ------------------------------------------------------------------ routes

    private void defineRoutes() {
        // Connection test and server time: the private-server dialog calls them before sign-in.
        open("GET", "api/test", c -> ok());
        open("GET", "api/test/time", c -> {
            String t = TIME.format(now());
            JsonObject o = new JsonObject();
            o.addProperty("id", 0);
            o.addProperty("currentServerTime", t);
            o.addProperty("currentSQLServerTime", t);
            o.addProperty("insertedDateTime", t);
            return o;
        });

        // Sign-in: the user's databases, then the chosen one's details (licence list: none valid).
        route("GET", "api/database", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement db : data.getAsJsonArray("databases"))
                if (userDatabases(c.user).contains(db.getAsJsonObject().get("id").getAsString())) out.add(database(db.getAsJsonObject(), false));
            return out;
        });
        route("GET", "api/database/detail", c -> database(chosenDatabase(c), true));

        // Device registration, document types, vets.
        route("POST", "api/device/register", this::register);
        route("GET", "api/document/type/{category}", c -> {
            JsonElement types = data.getAsJsonObject("documentTypes").get(c.p("category"));
            if (types == null) throw new Refusal(404, "Unknown document category " + c.p("category"));
            return types;
        });
        route("GET", "api/vet", c -> vetForDevice(firstDevice(c.user)));
        route("GET", "api/vet/elrivio/gonumbers/{anUserId}", c -> where("elrivioGoNumbers", r -> c.p("anUserId").equals(s(r, "anUserId"))));
        route("GET", "api/vet/elrivio/nextrptnumber", this::nextRepeatInseminationNumber);
        route("GET", "api/vet/{uuid}", c -> vetForDevice(device(c.p("uuid"))));
        route("GET", "api/getAll/vet", c -> {
            JsonArray out = new JsonArray();
            for (Row r : table("vets")) out.add(r.body.deepCopy());
            return out;
        });

        // Remote support: a request gets an id (islUsrCode, asked for again as userID); its session
        // (anuserid) is "-1" while it waits and a supporter's session id once one takes it.
        route("GET", "api/remotesupport/userid", c -> {
            String description = c.query.get("cDescription");
            if (blank(description)) throw new Refusal(422, "cDescription is required");
            JsonObject request = new JsonObject();
            String id = UUID.randomUUID().toString();
            request.addProperty("userID", id);
            request.addProperty("islUsrCode", id);
            request.addProperty("cDescription", description);
            request.addProperty("anuserid", "-1");
            store("supportRequests", request);
            return request;
        });
        route("GET", "api/remotesupport/supporterid", c -> one("supportRequests", r -> Objects.equals(s(r, "userID"), c.query.get("userID")), "Unknown support request"));
        // The support desk's side: a supporter takes a waiting request and gives it the session id.
        route("POST", "api/remotesupport/session", c -> {
            JsonObject take = c.obj();
            require(take, "userID", "anuserid");
            JsonObject request = one("supportRequests", r -> Objects.equals(s(r, "userID"), s(take, "userID")), "Unknown support request");
            request.addProperty("anuserid", s(take, "anuserid"));
            return put("supportRequests", request, "userID");
        });

        // Calendar.
        route("POST", "api/calendar/events/occupancy/{uuid}", this::occupancy);
        route("POST", "api/calendar/events/{uuid}", c -> {
            LocalDateTime from = time(s(c.obj(), "dateFrom")), to = time(s(c.obj(), "dateTo"));
            return where("calendar", r -> within(time(s(r, "adDateStart")), from, to));
        });
        route("POST", "api/calendar/apointment/add/{type}/{uuid}", c -> {
            JsonObject event = c.obj();
            // An appointment is for an owner (acSubject; the form hides the title), other events carry a title.
            require(event, "adDateStart", "apointment".equals(c.p("type")) ? "acSubject" : "acTitle");
            if (event.get("anQId") == null || event.get("anQId").isJsonNull()) event.addProperty("anQId", nextId("calendar", "anQId"));
            event.addProperty("acStatus", c.p("type"));
            return saved(put("calendar", event, "anQId"));
        });
        route("GET", "api/calendar/templates", c -> where("templates", r -> true));

        // Owners, animals, holdings.
        route("GET", "api/owner/places", c -> where("places", r -> true));
        route("GET", "api/owner/debtcheck/{acSubject}", c -> debt(c.p("acSubject")));
        route("PUT", "api/owner", c -> {
            JsonObject owner = c.obj();
            require(owner, "acSubject", "acName");
            keyed("owners", owner, "acSubject");
            return saved(put("owners", owner, "acSubject"));
        });
        route("POST", "api/owner/gmid", c -> {
            JsonObject gmid = c.obj();
            require(gmid, "acSubject", "acGmid");
            knownOwner(s(gmid, "acSubject"));
            return saved(put("gmids", gmid, "acSubject", "acGmid"));
        });
        route("PUT", "api/animals/add", c -> saved(putAnimal(c.obj())));
        for (String[] kind : new String[][]{{"cattle", "cattle"}, {"hoofed", "hoofed"}, {"pig", "pig"},
                {"cats", "cat"}, {"dogs", "dog"}, {"smallcattle", "smallCattle"}}) {
            route("PUT", "api/animals/" + kind[0], c -> {
                JsonObject body = c.obj();
                JsonObject animal = putAnimal(obj(body, "animal"));
                JsonObject detail = obj(body, kind[1]);
                if (detail != null) {
                    detail.addProperty("acId", s(animal, "acId"));
                    put(kind[0], detail, "acId");
                }
                return saved(animal);
            });
        }
        route("GET", "api/animals/autogeneratedid/{acId}", c -> {
            String prefix = c.p("acId");
            int n = 1;
            while (find("animals", "acId", prefix + n) != null) n++;
            JsonObject id = new JsonObject();
            id.addProperty("generatedAnimalId", prefix + n);
            return id;
        });
        route("POST", "api/animals/addvolosanimal/{acSubject}/{acGmid}", c -> {
            // The registry's animals (ZalrerixAnimal): the ones the app marks selected become the owner's
            // animals, with the id the app gives them (state + idAnimal) and the category it chose.
            knownOwner(c.p("acSubject"));
            for (JsonElement e : c.arr()) {
                JsonObject z = e.getAsJsonObject();
                if (!"T".equals(s(z, "acIsSelected"))) continue;
                require(z, "state", "idAnimal");
                String acId = s(z, "state") + s(z, "idAnimal");
                Row stored = find("animals", "acId", acId);
                JsonObject animal = stored != null ? stored.body.deepCopy() : new JsonObject();
                animal.addProperty("acId", acId);
                if (!animal.has("acStatus")) animal.addProperty("acStatus", "1");
                String sex = s(z, "sex") == null ? "" : s(z, "sex").trim().toUpperCase();
                if (!sex.isEmpty()) animal.addProperty("acSex", sex.equals("M") ? "1" : sex.equals("F") ? "2" : sex);
                JsonObject category = obj(z, "animalCategory");
                for (String f : new String[]{"anTypeID", "anCategoryID", "anDataFormType"})
                    if (s(category, f) != null) animal.add(f, category.get(f));
                if (time(s(z, "DBirth")) != null) animal.addProperty("adBirthDate", TIME.format(time(s(z, "DBirth"))));
                animal.addProperty("acSubject", c.p("acSubject"));
                animal.addProperty("acGmid", c.p("acGmid"));
                putAnimal(animal);
            }
            return ok();
        });

        // Code-book and data downloads (POST with SyncModel): rows stored after timeFromSync.
        download("api/animals/cats/offline", "cats");
        download("api/animals/cattle/offline", "cattle");
        download("api/animals/dogs/offline", "dogs");
        download("api/animals/hoofed/offline", "hoofed");
        download("api/animals/pig/offline", "pig");
        download("api/animals/offline", "animals");
        download("api/animals/smallcattle/offline", "smallcattle");
        download("api/owner/offline", "owners");
        download("api/owner/gmid/offline", "gmids");
        download("api/codebooks/taxtype", "taxTypes");
        download("api/codebooks/paymentmethod", "paymentMethods");
        download("api/codebooks/offline/postal", "posts");
        download("api/codebooks/offline/municipalities", "municipalities");
        download("api/countries", "countries");
        download("api/anamnesis/offline", "anamnesis");
        download("api/diagnose/offline", "diagnosis");
        download("api/guideline/offline", "guidelines");
        download("api/clinicalexaminationnotes/offline", "clinicalNotes");
        download("api/paraexam/offline", "paraExams");
        download("api/animaltypeorientation/offline", "animalTypeOrientations");
        download("api/animalspeciality/offline", "animalSpecialities");
        download("api/treatment/history/offline/elrivio", "elrivioHistory");
        download("api/elrivio/bulls/offline", "bullSemen");
        download("api/elrivio/bulls/semenserial/offline", "bullSemenSerials");
        download("api/elrivio/pigs/offline", "pigSemen");
        download("api/offline/prodst", "prodSt");
        download("api/offline/ident/{acWarehouse}", "idents");
        download("api/ident/setitemtype", "setItemTypes");
        download("api/offline/setItemVet", "setItemVets");
        download("api/ident/linktovet/offline", "itemVetLinks");
        download("api/treatment/vaccinationtypeoffline/{acWarehouse}", "vaccinationTypes");
        download("api/offline/ident/pricelist/{acWarehouse}", "priceLists");
        download("api/offline/contractPrices", "contractPrices");
        download("api/fiscal-counter", "fiscalCounters");
        // The app replaces its serials with each answer, so it is the warehouse's whole list, whatever the sync time.
        route("POST", "api/offline/serials/offline/{acWarehouse}", c -> where("serials", r -> Objects.equals(c.path.get("acWarehouse"), s(r, "acWarehouse"))));
        download("api/prescription/offline", "prescriptions");
        download("api/prescription/medicines/offline", "medicines");
        download("api/treatment/animal/insurance/offline", "animalInsurances");
        download("api/offline/treatment/animalbillingmoveitem", "treatmentMoveLinks");
        route("POST", "api/costdrv/offline", c -> where("costDrivers", r -> true));
        route("POST", "api/codebooks/offline", c -> {
            LocalDateTime since = since(c);
            JsonObject books = new JsonObject();
            for (String t : new String[]{"animalTypes", "animalCategories", "animalBreeds", "waiteNote"})
                books.add(t, newer(t, since, r -> true));
            return books;
        });
        route("POST", "api/animals/deleted", c -> {
            JsonArray ids = new JsonArray();
            for (JsonElement r : newer("deletedAnimals", since(c), r -> true)) ids.add(s(r.getAsJsonObject(), "acId"));
            return ids;
        });
        // Treatment rows for the offline tables, taken apart from the stored treatments.
        treatmentPart("api/offline/treatmenthead", null, null);
        treatmentPart("api/offline/treatment/animal", "treatmentAnimalRoom", null);
        treatmentPart("api/offline/treatment/animalstate", "animalState", null);
        treatmentPart("api/offline/treatment/animalinsemination", "elrivio", null);
        treatmentPart("api/offline/treatment/animalrptinsemination", "elrivioRpt", null);
        treatmentPart("api/offline/treatment/animalvaccination", "vaccination", null);
        treatmentPart("api/offline/treatment/animalbillingserialno", "serialNo", null);
        treatmentPart("api/offline/treatment/insurance", "insurance", null);
        treatmentPart("api/offline/treatment/welnetro", "billing", "billing");
        treatmentPart("api/offline/treatment/animalbillingpack", "billing", "pack");

        // Treatments: uploads and the history queries that read them.
        route("POST", "api/treatment/insert", c -> saveTreatment(c.obj(), false));
        route("POST", "api/treatment/new", c -> saveTreatment(c.obj(), false));
        route("POST", "api/treatment/update", c -> saveTreatment(c.obj(), true));
        route("POST", "api/treatment/delete/{acKey}", c -> {
            Row row = find("treatments", r -> c.p("acKey").equals(s(head(r), "acKey")));
            if (row == null) throw new Refusal(422, "Treatment " + c.p("acKey") + " does not exist");
            synchronized (this) { table("treatments").remove(row); }
            return ok();
        });
        route("POST", "api/treatment/linkedMoveTreatment", c -> {
            for (JsonElement e : c.arr()) {
                JsonObject link = e.getAsJsonObject();
                require(link, "acKey", "acLnkKey");
                put("treatmentMoveLinks", link, "acKey", "anNo", "anSubNo", "acLnkKey", "anLnkNo");
            }
            return ok();
        });
        route("GET", "api/treatment/history/details/{acKey}", c -> treatment(c.p("acKey")).deepCopy());
        route("GET", "api/treatment/copytreatment/{acKey}", c -> {
            JsonObject t = treatment(c.p("acKey"));
            JsonObject copy = new JsonObject();
            JsonArray animals = new JsonArray();
            for (JsonElement a : arr(t, "animals")) animals.add(a.getAsJsonObject().get("treatmentAnimalRoom"));
            copy.add("treatmentAnimal", animals);
            JsonArray insurance = new JsonArray();
            for (JsonElement a : arr(t, "animals")) insurance.addAll(arr(a.getAsJsonObject(), "insurance"));
            copy.add("insurance", insurance.size() > 0 ? insurance.get(0) : JsonNull.INSTANCE);
            return copy;
        });
        route("GET", "api/treatment/history/list/{acDocType}", c -> {
            LocalDateTime from = time(c.query.get("dateFrom")), to = time(c.query.get("dateTo"));
            return treatments(h -> c.p("acDocType").equals(s(h, "acDocType")) && within(time(s(h, "adDate")), from, to));
        });
        route("GET", "api/treatment/consolidation/{client}", c -> {
            JsonArray keys = new JsonArray();
            for (JsonElement t : treatments(h -> c.p("client").equals(s(h, "acSubject")) && blank(s(h, "acMoveKey"))))
                keys.add(s(head(t.getAsJsonObject()), "acKey"));
            return keys;
        });
        route("POST", "api/treatment/history", c -> animalHistory(c.obj(), false));
        route("POST", "api/treatment/history/animals", c -> animalHistory(c.obj(), true));
        route("POST", "api/treatment/owner/history", c -> {
            String subject = s(c.obj(), "acSubject");
            LocalDateTime from = yearsBack(c.obj());
            JsonArray out = new JsonArray();
            for (JsonElement t : treatments(h -> Objects.equals(subject, s(h, "acSubject")) && within(time(s(h, "adDate")), from, null))) {
                JsonObject h = head(t.getAsJsonObject());
                JsonObject o = new JsonObject();
                for (String f : new String[]{"acKey", "acSubject", "adDate", "anForPay", "acUserRespName", "acNote"}) o.add(f, h.get(f));
                o.add("acDept", h.get("acDepartment"));
                out.add(o);
            }
            return out;
        });
        route("POST", "api/treatment/item/history", c -> {
            String animal = s(c.obj(), "acAnimalID");
            LocalDateTime from = yearsBack(c.obj());
            JsonArray out = new JsonArray();
            // The document items billed for the animal's treatments, through the treatment-item links.
            List<JsonObject> links = new ArrayList<>();
            for (Row r : rows("treatmentMoveLinks")) links.add(r.body);
            for (Row r : rows("moves")) for (JsonElement l : arr(r.body, "lnkWelneTroMoveItems")) links.add(l.getAsJsonObject());
            for (JsonElement t : treatments(h -> within(time(s(h, "adDate")), from, null)))
                for (JsonElement a : arr(t.getAsJsonObject(), "animals")) {
                    JsonObject animalRow = obj(a.getAsJsonObject(), "treatmentAnimalRoom");
                    if (animalRow == null || !Objects.equals(animal, s(animalRow, "acAnimalID"))) continue;
                    for (JsonObject link : links) {
                        if (!Objects.equals(s(link, "acKey"), s(animalRow, "acKey")) || !Objects.equals(s(link, "anNo"), s(animalRow, "anNo"))) continue;
                        Row m = find("moves", x -> Objects.equals(s(link, "acLnkKey"), s(obj(x, "move"), "acKey")));
                        if (m == null) continue;
                        for (JsonElement i : arr(m.body, "moveItems")) {
                            JsonObject item = obj(i.getAsJsonObject(), "moveItem");
                            if (item != null && Objects.equals(s(link, "anLnkNo"), s(item, "anNo"))) out.add(item);
                        }
                    }
                }
            return out;
        });

        // Invoices, delivery notes, copies, fiscal records.
        route("GET", "api/invoice/businesspremise", c -> where("businessPremises", r -> true));
        route("GET", "api/document/certificate", c -> {
            // A certificate row names its key store file (acCertificateFile); it is sent as the app stores it, in Base64.
            JsonArray out = where("certificates", r -> true);
            for (JsonElement e : out) {
                JsonObject cert = e.getAsJsonObject();
                if (s(cert, "acCertificateFile") == null) continue;
                try {
                    cert.addProperty("acCertificate", Base64.getEncoder().encodeToString(Files.readAllBytes(Path.of(s(cert, "acCertificateFile")))));
                } catch (IOException x) {
                    throw new Refusal(500, "Certificate file " + s(cert, "acCertificateFile") + " cannot be read");
                }
            }
            return out;
        });
        route("GET", "api/invoice/details/{acKey}", c -> moveOut(move(c.p("acKey"))));
        route("GET", "api/invoice/maxfiscalnumber/{acDocType}", c -> {
            int max = 0;
            for (Row r : rows("fiscalRecords"))
                if (c.p("acDocType").equals(s(r.body, "acDocType")) && r.body.get("anFiscalNumber") != null && !r.body.get("anFiscalNumber").isJsonNull())
                    max = Math.max(max, r.body.get("anFiscalNumber").getAsInt());
            JsonObject o = new JsonObject();
            o.addProperty("maxFiscalNumber", max);
            return o;
        });
        route("GET", "api/invoice/unfiscalized/{acDocType}", c -> moves(m -> c.p("acDocType").equals(s(m, "acDocType")) && !fiscalized(s(m, "acKey"))));
        route("GET", "api/invoice/cashreg/open/{acKey}", c -> {
            JsonObject m = obj(move(c.p("acKey")), "move");
            if (cashRegisterOf(s(m, "acKey")) != null) throw new Refusal(404, "Invoice " + s(m, "acKey") + " is already in a closed cash register");
            return receipt(m);
        });
        route("POST", "api/invoice/cashreg/open", c -> {
            JsonObject query = c.obj();
            return report(openReceipts(s(query, "acDocType"), s(query, "anKeyNum"), time(s(query, "adDate"))));
        });
        route("POST", "api/invoice/getbydoctypes", c -> {
            List<String> types = new ArrayList<>();
            for (JsonElement t : c.arr()) types.add(t.getAsString());
            return moves(m -> types.contains(s(m, "acDocType")));
        });
        route("POST", "api/invoice/copy", c -> {
            JsonObject copy = c.obj();
            require(copy, "acKey");
            move(s(copy, "acKey"));
            if (copy.get("anQId") == null || copy.get("anQId").isJsonNull()) copy.addProperty("anQId", nextId("copies", "anQId"));
            return saved(put("copies", copy, "anQId"));
        });
        route("PUT", "api/invoice/move/fiscal/request", c -> {
            JsonObject request = c.obj();
            require(request, "acKey", "acRequest");
            if (request.get("id") == null || request.get("id").isJsonNull()) request.addProperty("id", nextId("fiscalRequests", "id"));
            return saved(put("fiscalRequests", request, "id"));
        });
        route("POST", "api/invoice/movefiscal", c -> saveFiscalRecord(c.obj()));
        route("PUT", "api/invoice/move/fiscal", c -> saveFiscalRecord(c.obj()));
        route("POST", "api/invoice/paymenttype/{anClerk}", c -> {
            Map<String, JsonArray> byKey = new LinkedHashMap<>();
            for (JsonElement e : c.arr()) {
                JsonObject cash = e.getAsJsonObject();
                require(cash, "acKey", "acPayMethod", "anAmount");
                move(s(cash, "acKey"));
                byKey.computeIfAbsent(s(cash, "acKey"), k -> new JsonArray()).add(cash);
            }
            for (Map.Entry<String, JsonArray> e : byKey.entrySet()) {
                JsonObject m = move(e.getKey()).deepCopy();
                m.add("moveCashItems", e.getValue());
                put("moves", m, "move.acKey");
            }
            return ok();
        });
        route("POST", "api/invoice/{uuid}", c -> {
            JsonObject wrapper = c.obj();
            JsonObject m = obj(wrapper, "move");
            if (m == null) throw new Refusal(422, "move is required");
            require(m, "acKey", "acDocType", "acReceiver", "adDate");
            if (arr(wrapper, "moveItems").size() == 0) throw new Refusal(422, "A document needs at least one item");
            JsonArray fiscal = arr(wrapper, "moveObvimex");
            wrapper.add("moveObvimex", new JsonArray());
            put("moves", wrapper, "move.acKey");
            for (JsonElement f : fiscal) saveFiscalRecord(f.getAsJsonObject());
            // The treatments whose lines the document bills (its treatment links) are billed by it.
            for (JsonElement l : arr(wrapper, "lnkWelneTroMoveItems")) {
                Row t = find("treatments", r -> Objects.equals(s(l.getAsJsonObject(), "acKey"), s(head(r), "acKey")));
                if (t == null) continue;
                JsonObject billed = t.body.deepCopy();
                head(billed).addProperty("acMoveKey", s(m, "acKey"));
                head(billed).addProperty("acMoveDocType", s(m, "acDocType"));
                put("treatments", billed, "treatmentHeadRoom.acKey");
            }
            return saved(wrapper);
        });
        route("GET", "api/invoice/{acDocType}", c -> moves(m -> c.p("acDocType").equals(s(m, "acDocType"))));

        // Cash register.
        route("GET", "api/cashregister", c -> where("cashRegisters", r -> Objects.equals(c.query.get("acSubject"), s(obj(r, "cashRegister"), "acSubject"))));
        route("GET", "api/cashregister/vet", c -> where("cashRegisters", r -> Objects.equals(c.query.get("acDocType"), s(obj(r, "cashRegister"), "acDocType"))));
        route("POST", "api/cashregister", c -> {
            JsonObject wrapper = c.obj();
            JsonObject register = obj(wrapper, "cashRegister");
            if (register == null) throw new Refusal(422, "cashRegister is required");
            require(register, "acKey", "acDocType", "acSubject");
            for (JsonElement l : arr(wrapper, "linkCashRegInvoices")) {
                String key = s(l.getAsJsonObject(), "acLnkKey");
                if (key != null && cashRegisterOf(key) != null && !s(register, "acKey").equals(cashRegisterOf(key)))
                    throw new Refusal(422, "Invoice " + key + " is already in cash register " + cashRegisterOf(key));
            }
            return saved(put("cashRegisters", wrapper, "cashRegister.acKey"));
        });
        route("POST", "api/cashregister/close", c -> {
            // The closure screen sends its bounds: the document type, the user, and the last receipt
            // (receiptNumber) or else the day (adAtDateTime); the open documents within them are closed.
            JsonObject request = c.obj();
            require(request, "docType", "anUserId");
            JsonArray receipts = openReceipts(s(request, "docType"), s(request, "receiptNumber"), time(s(request, "adAtDateTime")));
            if (receipts.size() == 0) throw new Refusal(422, "No open receipts to close");
            JsonObject closure = new JsonObject();
            int number = nextId("closures", "anQId");
            closure.addProperty("anQId", number);
            closure.addProperty("acKey", String.format("%02d%s%07d", LocalDate.now().getYear() % 100, s(request, "docType"), number));
            closure.addProperty("acDocType", s(request, "docType"));
            closure.addProperty("acSubject", s(request, "anUserId"));
            BigDecimal total = BigDecimal.ZERO;
            JsonArray links = new JsonArray();
            for (JsonElement e : receipts) {
                total = total.add(num(e.getAsJsonObject(), "anForPay"));
                JsonObject link = new JsonObject();
                link.addProperty("acKey", s(closure, "acKey"));
                link.addProperty("acLnkKey", s(e.getAsJsonObject(), "acKey"));
                links.add(link);
            }
            closure.addProperty("anValue", total);
            closure.addProperty("adDate", now().format(TIME));
            closure.addProperty("adTimeIns", s(closure, "adDate"));
            JsonObject register = new JsonObject();
            register.add("cashRegister", closure.deepCopy());
            register.add("linkCashRegInvoices", links);
            put("cashRegisters", register, "cashRegister.acKey");
            return saved(put("closures", closure, "acKey"));
        });
        route("GET", "api/cashregister/report/bysubjects/{acDoc}", c -> {
            JsonArray receipts = new JsonArray();
            for (Row r : rows("cashRegisters"))
                if (c.p("acDoc").equals(s(obj(r.body, "cashRegister"), "acDocType"))) receipts.addAll(receiptsOf(r.body));
            return report(receipts);
        });
        route("GET", "api/cashregister/report/{acKey}", c -> {
            Row r = find("cashRegisters", x -> c.p("acKey").equals(s(obj(x, "cashRegister"), "acKey")));
            if (r == null) throw new Refusal(404, "Cash register " + c.p("acKey") + " does not exist");
            return report(receiptsOf(r.body));
        });
        route("GET", "api/cashregister/closure/{anClerk}", c -> {
            JsonArray out = new JsonArray();
            for (Row r : rows("closures"))
                if (c.p("anClerk").equals(s(r.body, "acSubject"))) {
                    JsonObject w = new JsonObject();
                    w.add("cashRegister", r.body.deepCopy());
                    out.add(w);
                }
            return out;
        });
        route("GET", "api/cashregister/{anClerk}", c -> where("cashRegisters", r -> c.p("anClerk").equals(s(obj(r, "cashRegister"), "acSubject"))));

        // Prescriptions and their medicines.
        route("GET", "api/prescription/medicines", c -> where("medicines", r -> true));
        route("GET", "api/prescription/medicines/active", c -> where("medicines", r -> r.has("abIsActive") && !r.get("abIsActive").isJsonNull() && r.get("abIsActive").getAsBoolean()));
        route("POST", "api/prescription/medicines", c -> saveMedicine(c.obj(), false));
        route("PUT", "api/prescription/medicines", c -> saveMedicine(c.obj(), true));
        route("GET", "api/prescription/medicines/{name}", c -> one("medicines", r -> c.p("name").equals(s(r, "acMedicineName")), "Unknown medicine " + c.p("name")));
        route("DELETE", "api/prescription/medicines/{name}", c -> remove("medicines", r -> c.p("name").equals(s(r, "acMedicineName")), "Unknown medicine " + c.p("name")));
        route("GET", "api/prescription/animal/{animalId}", c -> where("prescriptions", r -> c.p("animalId").equals(s(r, "acAnimalID"))));
        route("POST", "api/prescription", c -> savePrescription(c.obj(), false));
        route("PUT", "api/prescription", c -> savePrescription(c.obj(), true));
        route("GET", "api/prescription/{key}", c -> one("prescriptions", r -> c.p("key").equals(s(r, "acKey")), "Unknown prescription " + c.p("key")));
        route("DELETE", "api/prescription/{key}", c -> remove("prescriptions", r -> c.p("key").equals(s(r, "acKey")), "Unknown prescription " + c.p("key")));

        // Insemination numbers, document texts, co-financing, fiscal counter, GDPR, formula, transfers.
        route("GET", "api/elrivio/usednumbers/{anClerk}", c -> {
            JsonArray out = new JsonArray();
            for (JsonElement t : treatments(h -> c.p("anClerk").equals(s(h, "anUserResp"))))
                for (JsonElement a : arr(t.getAsJsonObject(), "animals"))
                    for (String[] part : new String[][]{{"elrivio", "anInsemCertNum", "1"}, {"elrivioRpt", "anRptInsemCertNum", "2"}})
                        for (JsonElement e : arr(a.getAsJsonObject(), part[0])) {
                            JsonObject used = new JsonObject();
                            used.addProperty("anType", Integer.parseInt(part[2]));
                            used.add("anInsemCertNum", e.getAsJsonObject().get(part[1]));
                            out.add(used);
                        }
            return out;
        });
        route("GET", "api/set-doc-text", c -> where("docTexts", r -> true));
        route("GET", "api/set-doc-text/{anQId}", c -> where("docTexts", r -> c.p("anQId").equals(s(r, "anQId"))));
        route("GET", "api/subject-co-financing", c -> where("coFinancing", r -> true));
        route("GET", "api/fiscalcounter/{anUserIns}", c -> {
            JsonObject o = new JsonObject();
            o.add("data", where("fiscalCounters", r -> c.p("anUserIns").equals(s(r, "anUserIns"))));
            return o;
        });
        route("PUT", "api/GDPRS", c -> {
            for (JsonElement e : c.arr()) {
                JsonObject entry = e.getAsJsonObject();
                require(entry, "adTime", "acType", "acObjectName");
                store("gdpr", entry);
            }
            return ok();
        });
        route("POST", "api/ident/formula", this::price);
        route("POST", "api/warehouse/transfer/{uuid}", this::transfer);
    }

    // ------------------------------------------------------------------ sign-in and devices

    private List<String> userDatabases(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : user.getAsJsonArray("databases")) ids.add(id.getAsString());
        return ids;
    }

    private JsonObject chosenDatabase(Call c) throws Refusal {
        String dbId = c.query.get("dbid");
        for (JsonElement db : data.getAsJsonArray("databases")) {
            String id = db.getAsJsonObject().get("id").getAsString();
            if (userDatabases(c.user).contains(id) && (dbId == null || dbId.equals(id))) return db.getAsJsonObject();
        }
        throw new Refusal(404, "No database " + dbId + " for this user");
    }

    private JsonObject database(JsonObject db, boolean details) {
        JsonObject out = new JsonObject();
        for (String f : new String[]{"id", "name", "acServerVersion", "anBuildNo", "minMobileVersionCode"}) out.add(f, db.get(f));
        if (details) {
            out.add("acLocalisation", db.get("acLocalisation"));
            out.add("licenseList", new JsonArray());
        }
        return out;
    }

    private Object register(Call c) throws Refusal {
        JsonObject registration = c.obj();
        require(registration, "acDeviceID", "acDeviceName", "acDocTypeMobileInv", "acDocTypeIssue", "acCashDocType", "acDocTypeTreatment", "acIdCode");
        if (find("vets", "acIDCode", s(registration, "acIdCode")) == null)
            throw new Refusal(422, "No vet with ID code " + s(registration, "acIdCode"));
        registration.addProperty("username", c.user.get("username").getAsString());
        registration.addProperty("abIsActive", true);
        return saved(put("devices", registration, "acDeviceID"));
    }

    private JsonObject device(String uuid) throws Refusal {
        Row row = find("devices", "acDeviceID", uuid);
        if (row == null) throw new Refusal(404, "Device " + uuid + " is not registered");
        return row.body;
    }

    private JsonObject firstDevice(JsonObject user) throws Refusal {
        Row row = find("devices", "username", user.get("username").getAsString());
        if (row == null) throw new Refusal(404, "No device registered for this user");
        return row.body;
    }

    /** The registered device's vet, with the document types chosen at registration. */
    private JsonObject vetForDevice(JsonObject device) throws Refusal {
        Row vet = find("vets", "acIDCode", s(device, "acIdCode"));
        if (vet == null) throw new Refusal(404, "No vet with ID code " + s(device, "acIdCode"));
        JsonObject out = vet.body.deepCopy();
        for (String f : new String[]{"acDocTypeMobileInv", "acDocTypeIssue", "acCashDocType", "acDocTypeTreatment"}) out.add(f, device.get(f));
        for (JsonElement type : data.getAsJsonObject("documentTypes").getAsJsonArray("invoice"))
            if (Objects.equals(s(type.getAsJsonObject(), "acDocType"), s(device, "acDocTypeMobileInv"))) out.add("acDocTypeName", type.getAsJsonObject().get("acName"));
        // The last fiscal number this device's invoices at the vet's premise took this year, as their posted fiscal records hold it.
        out.addProperty("anFiscalNumber", lastFiscalNumber(s(device, "acDocTypeMobileInv"), s(out, "acWorkPlace")));
        out.addProperty("abDeviceExists", 1);
        out.addProperty("abIsDeviceActive", device.get("abIsActive").getAsBoolean() ? 1 : 0);
        return out;
    }

    // ------------------------------------------------------------------ owners and animals

    private void knownOwner(String acSubject) throws Refusal {
        if (find("owners", "acSubject", acSubject) == null) throw new Refusal(422, "Unknown owner " + acSubject);
    }

    private JsonObject putAnimal(JsonObject animal) throws Refusal {
        if (animal == null) throw new Refusal(422, "animal is required");
        require(animal, "acId", "acSubject");
        knownOwner(s(animal, "acSubject"));
        keyed("animals", animal, "acId");
        return put("animals", animal, "acId");
    }

    /** Gives a row the anQId the app keys its rows on: the stored row's under the same key, else the next one. */
    private synchronized void keyed(String name, JsonObject row, String key) {
        Row stored = find(name, key, s(row, key));
        if (stored != null && s(stored.body, "anQId") != null) row.add("anQId", stored.body.get("anQId"));
        else row.addProperty("anQId", nextId(name, "anQId"));
    }

    /** The owner's open amount: what the owner's documents left to pay by bank transfer (fiscal group T). */
    private JsonObject debt(String acSubject) throws Refusal {
        knownOwner(acSubject);
        BigDecimal debt = BigDecimal.ZERO;
        for (JsonElement w : moves(m -> acSubject.equals(s(m, "acReceiver")))) {
            for (JsonElement cash : arr(w.getAsJsonObject(), "moveCashItems")) {
                JsonObject item = cash.getAsJsonObject();
                if (onAccount(s(item, "acPayMethod"))) debt = debt.add(num(item, "anAmount"));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("anDebtAmount", debt.setScale(2, RoundingMode.HALF_UP));
        return o;
    }

    private boolean onAccount(String payMethod) {
        Row method = find("paymentMethods", "acPayMethod", payMethod);
        return method != null && "T".equals(s(method.body, "acFiscalGroup"));
    }

    // ------------------------------------------------------------------ treatments

    private JsonObject head(JsonObject treatment) {
        return obj(treatment, "treatmentHeadRoom");
    }

    private JsonObject treatment(String acKey) throws Refusal {
        Row row = find("treatments", r -> acKey.equals(s(head(r), "acKey")));
        if (row == null) throw new Refusal(404, "Treatment " + acKey + " does not exist");
        return row.body;
    }

    private JsonArray treatments(Predicate<JsonObject> headFilter) {
        return where("treatments", r -> head(r) != null && headFilter.test(head(r)));
    }

    private Object saveTreatment(JsonObject treatment, boolean update) throws Refusal {
        JsonObject h = head(treatment);
        if (h == null) throw new Refusal(422, "treatmentHeadRoom is required");
        require(h, "acKey", "acSubject", "acDocType", "adDate");
        knownOwner(s(h, "acSubject"));
        if (arr(treatment, "animals").size() == 0) throw new Refusal(422, "A treatment needs at least one animal");
        boolean exists = find("treatments", r -> s(h, "acKey").equals(s(head(r), "acKey"))) != null;
        if (update && !exists) throw new Refusal(422, "Treatment " + s(h, "acKey") + " does not exist");
        if (!update && exists) throw new Refusal(422, "Treatment " + s(h, "acKey") + " already exists");
        return saved(put("treatments", treatment, "treatmentHeadRoom.acKey"));
    }

    private Object animalHistory(JsonObject params, boolean animalsOfTreatment) throws Refusal {
        String animal = s(params, "acAnimalID"), acKey = s(params, "acKey");
        LocalDateTime from = yearsBack(params);
        JsonArray out = new JsonArray();
        // key: 1 treatments, 2 vaccinations, 3 inseminations (each with its part); none or 4 all of them.
        int key = params.has("key") && !params.get("key").isJsonNull() ? params.get("key").getAsInt() : 0;
        for (JsonElement t : treatments(h -> animalsOfTreatment ? Objects.equals(acKey, s(h, "acKey")) : within(time(s(h, "adDate")), from, null)))
            for (JsonElement a : arr(t.getAsJsonObject(), "animals")) {
                JsonObject parts = a.getAsJsonObject(), row = obj(parts, "treatmentAnimalRoom");
                if (row == null || !(animalsOfTreatment || Objects.equals(animal, s(row, "acAnimalID")))) continue;
                boolean vaccination = arr(parts, "vaccination").size() > 0;
                boolean insemination = obj(parts, "elrivio") != null || obj(parts, "elrivioRpt") != null;
                boolean treatment = obj(parts, "animalState") != null || !(vaccination || insemination);
                boolean all = key != 1 && key != 2 && key != 3;
                if (!all && !(key == 1 ? treatment : key == 2 ? vaccination : insemination)) continue;
                JsonObject shown = row.deepCopy();
                if ((all || key == 1) && obj(parts, "animalState") != null) shown.add("animalState", parts.get("animalState"));
                if ((all || key == 2) && vaccination) shown.add("animalVaccination", parts.get("vaccination"));
                if ((all || key == 3) && insemination) {
                    if (obj(parts, "elrivio") != null) shown.add("elrivio", parts.get("elrivio"));
                    if (obj(parts, "elrivioRpt") != null) shown.add("rptElrivio", parts.get("elrivioRpt"));
                }
                out.add(shown);
            }
        return out;
    }

    private LocalDateTime yearsBack(JsonObject params) {
        int years = params.has("timeYearInterval") && !params.get("timeYearInterval").isJsonNull() ? params.get("timeYearInterval").getAsInt() : 1;
        return now().minusYears(years);
    }

    /** A download of one part of the stored treatments (heads, animals, or a list inside each animal). */
    private void treatmentPart(String path, String part, String billingKind) {
        route("POST", path, c -> {
            LocalDateTime since = since(c);
            JsonArray out = new JsonArray();
            for (Row r : rows("treatments")) {
                if (!r.stamp.isAfter(since)) continue;
                if (part == null) { out.add(head(r.body)); continue; }
                for (JsonElement a : arr(r.body, "animals")) {
                    JsonElement value = a.getAsJsonObject().get(part);
                    if (value == null || value.isJsonNull()) continue;
                    if (!value.isJsonArray()) { out.add(value); continue; }
                    for (JsonElement e : value.getAsJsonArray()) {
                        if (billingKind == null) out.add(e);
                        else {
                            JsonObject billing = obj(e.getAsJsonObject(), "billing");
                            if (billing == null) continue;
                            boolean pack = billing.has("isPackage") && !billing.get("isPackage").isJsonNull() && billing.get("isPackage").getAsBoolean();
                            if (pack == billingKind.equals("pack")) out.add(billing);
                        }
                    }
                }
            }
            return out;
        });
    }

    private Object nextRepeatInseminationNumber(Call c) throws Refusal {
        String animal = c.query.get("animalId");
        if (blank(animal)) throw new Refusal(422, "animalId is required");
        int count = 0;
        for (JsonElement t : treatments(h -> true))
            for (JsonElement a : arr(t.getAsJsonObject(), "animals")) {
                JsonObject row = obj(a.getAsJsonObject(), "treatmentAnimalRoom");
                if (row != null && animal.equals(s(row, "acAnimalID"))) count += arr(a.getAsJsonObject(), "elrivioRpt").size();
            }
        JsonObject o = new JsonObject();
        o.addProperty("nextNumber", count + 1);
        return o;
    }

    // ------------------------------------------------------------------ invoices and fiscal records

    private JsonObject move(String acKey) throws Refusal {
        Row row = find("moves", r -> acKey.equals(s(obj(r, "move"), "acKey")));
        if (row == null) throw new Refusal(422, "Document " + acKey + " does not exist");
        return row.body;
    }

    /** A stored document as the app reads it back: with its fiscal records and printed copies. */
    private JsonObject moveOut(JsonObject wrapper) {
        JsonObject out = wrapper.deepCopy();
        String acKey = s(obj(wrapper, "move"), "acKey");
        out.add("moveObvimex", where("fiscalRecords", r -> acKey.equals(s(r, "acKey"))));
        out.add("moveFiscalPrints", where("copies", r -> acKey.equals(s(r, "acKey"))));
        return out;
    }

    private JsonArray moves(Predicate<JsonObject> moveFilter) {
        JsonArray out = new JsonArray();
        for (Row r : rows("moves"))
            if (moveFilter.test(obj(r.body, "move"))) out.add(moveOut(r.body));
        return out;
    }

    private boolean fiscalized(String acKey) {
        return find("fiscalRecords", r -> acKey.equals(s(r, "acKey")) && !blank(s(r, "acJIR"))) != null;
    }

    private int lastFiscalNumber(String acDocType, String premise) {
        String year = String.valueOf(LocalDate.now().getYear());
        int max = 0;
        for (Row r : rows("fiscalRecords"))
            if (Objects.equals(acDocType, s(r.body, "acDocType")) && Objects.equals(premise, s(r.body, "acWorkPlace"))
                    && year.equals(s(r.body, "acYearInv")) && r.body.get("anFiscalNumber") != null && !r.body.get("anFiscalNumber").isJsonNull())
                max = Math.max(max, r.body.get("anFiscalNumber").getAsInt());
        return max;
    }

    private Object saveFiscalRecord(JsonObject record) throws Refusal {
        require(record, "acKey");
        JsonObject wrapper = move(s(record, "acKey")).deepCopy();
        // The authority's id confirms the document: its fiscal status becomes 4 ("Document confirmed").
        if (!blank(s(record, "acJIR"))) {
            obj(wrapper, "move").addProperty("acFiscStatus", "4");
            put("moves", wrapper, "move.acKey");
        }
        return saved(put("fiscalRecords", record, "acKey"));
    }

    // ------------------------------------------------------------------ cash register

    /** The key of the cash register an invoice is linked to, or null. */
    private String cashRegisterOf(String invoiceKey) {
        for (Row r : rows("cashRegisters"))
            for (JsonElement l : arr(r.body, "linkCashRegInvoices")) {
                JsonObject link = l.getAsJsonObject();
                if (invoiceKey.equals(s(link, "acLnkKey")))
                    return s(obj(r.body, "cashRegister"), "acKey");
            }
        return null;
    }

    /** Receipts of the documents of a type in no cash register yet: up to the given key, or else up to the given day. */
    private JsonArray openReceipts(String docType, String lastKey, LocalDateTime day) {
        JsonArray receipts = new JsonArray();
        for (JsonElement w : moves(m -> Objects.equals(docType, s(m, "acDocType")) && cashRegisterOf(s(m, "acKey")) == null
                && (!blank(lastKey) ? s(m, "acKey").compareTo(lastKey) <= 0
                    : day == null || !time(s(m, "adDate")).toLocalDate().isAfter(day.toLocalDate()))))
            receipts.add(receipt(obj(w.getAsJsonObject(), "move")));
        return receipts;
    }

    private JsonObject receipt(JsonObject m) {
        JsonObject r = new JsonObject();
        for (String f : new String[]{"acKey", "acDocType", "adDate", "adDateTimePrint", "anForPay", "acReceiver", "acCurrency"}) r.add(f, m.get(f));
        r.add("acUserId", m.get("anClerk"));
        r.add("anKeyNum", m.get("acKey"));
        return r;
    }

    private JsonArray receiptsOf(JsonObject register) {
        JsonArray out = new JsonArray();
        for (JsonElement l : arr(register, "linkCashRegInvoices")) {
            JsonObject link = l.getAsJsonObject();
            String key = s(link, "acLnkKey");
            Row m = find("moves", r -> Objects.equals(key, s(obj(r, "move"), "acKey")));
            if (m != null) out.add(receipt(obj(m.body, "move")));
        }
        return out;
    }

    /** Totals (ReportItem rows) of the receipts' documents by payment type, by payment type and document, and by tax rate. */
    private JsonObject report(JsonArray receipts) {
        Map<List<String>, BigDecimal[]> byPayment = new LinkedHashMap<>(), byPaymentAndDoc = new LinkedHashMap<>(), byTax = new LinkedHashMap<>();
        for (JsonElement e : receipts) {
            String key = s(e.getAsJsonObject(), "acKey");
            Row m = find("moves", r -> Objects.equals(key, s(obj(r, "move"), "acKey")));
            if (m == null) continue;
            for (JsonElement cash : arr(m.body, "moveCashItems")) {
                JsonObject item = cash.getAsJsonObject();
                // A payment row is named as the payment-method code book names the method.
                Row method = find("paymentMethods", "acPayMethod", s(item, "acPayMethod"));
                String name = method != null && s(method.body, "acName") != null ? s(method.body, "acName") : s(item, "acPayMethod");
                add(byPayment, List.of("", name), num(item, "anAmount"), BigDecimal.ZERO);
                add(byPaymentAndDoc, List.of(key, name), num(item, "anAmount"), BigDecimal.ZERO);
            }
            for (JsonElement i : arr(m.body, "moveItems")) {
                JsonObject item = obj(i.getAsJsonObject(), "moveItem");
                if (item != null) add(byTax, List.of("", String.valueOf(s(item, "acVATCode"))), num(item, "anVatAmount"), num(item, "anVatBase"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("posMoveReceipt", receipts);
        out.add("reportByPaymentType", items(byPayment));
        out.add("reportByPaymentTypeAndInvoice", items(byPaymentAndDoc));
        out.add("reportByTax", items(byTax));
        return out;
    }

    private static void add(Map<List<String>, BigDecimal[]> sums, List<String> keyAndName, BigDecimal amount, BigDecimal base) {
        BigDecimal[] sum = sums.computeIfAbsent(keyAndName, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        sum[0] = sum[0].add(amount);
        sum[1] = sum[1].add(base);
    }

    private static JsonArray items(Map<List<String>, BigDecimal[]> sums) {
        JsonArray out = new JsonArray();
        sums.forEach((keyAndName, sum) -> {
            JsonObject item = new JsonObject();
            item.addProperty("acKey", keyAndName.get(0));
            item.addProperty("name", keyAndName.get(1));
            item.addProperty("anAmount", sum[0].setScale(2, RoundingMode.HALF_UP));
            item.addProperty("anBase", sum[1].setScale(2, RoundingMode.HALF_UP));
            out.add(item);
        });
        return out;
    }

    // ------------------------------------------------------------------ prescriptions

    private Object savePrescription(JsonObject p, boolean update) throws Refusal {
        require(p, "acAnimalID", "acMedicineName", "adDate");
        if (find("animals", "acId", s(p, "acAnimalID")) == null) throw new Refusal(422, "Unknown animal " + s(p, "acAnimalID"));
        if (update) {
            require(p, "acKey");
            if (find("prescriptions", "acKey", s(p, "acKey")) == null) throw new Refusal(422, "Unknown prescription " + s(p, "acKey"));
        } else {
            int year = time(s(p, "adDate")).getYear();
            int no = 1;
            for (Row r : rows("prescriptions"))
                if (r.body.has("anYear") && !r.body.get("anYear").isJsonNull() && r.body.get("anYear").getAsInt() == year) no++;
            p.addProperty("anQId", nextId("prescriptions", "anQId"));
            p.addProperty("anYear", year);
            p.addProperty("anPrescriptionNo", no);
            p.addProperty("acPrescriptionNo", no + "/" + year);
            p.addProperty("acKey", year + "-" + no);
        }
        return saved(put("prescriptions", p, "acKey"));
    }

    private Object saveMedicine(JsonObject m, boolean update) throws Refusal {
        require(m, "acMedicineName");
        boolean exists = find("medicines", "acMedicineName", s(m, "acMedicineName")) != null;
        if (update && !exists) throw new Refusal(422, "Unknown medicine " + s(m, "acMedicineName"));
        if (!update && exists) throw new Refusal(422, "Medicine " + s(m, "acMedicineName") + " already exists");
        if (!update) m.addProperty("anQId", nextId("medicines", "anQId"));
        return saved(put("medicines", m, "acMedicineName"));
    }

    // ------------------------------------------------------------------ calendar, price, transfer

    /** Number of events starting on each day of the asked window, one entry per day. */
    private Object occupancy(Call c) throws Refusal {
        LocalDateTime from = time(s(c.obj(), "dateFrom")), to = time(s(c.obj(), "dateTo"));
        if (from == null || to == null) throw new Refusal(422, "dateFrom and dateTo are required");
        JsonArray counts = new JsonArray();
        for (LocalDate day = from.toLocalDate(); !day.isAfter(to.toLocalDate()); day = day.plusDays(1)) {
            LocalDate d = day;
            counts.add(where("calendar", r -> time(s(r, "adDateStart")) != null && time(s(r, "adDateStart")).toLocalDate().equals(d)).size());
        }
        return counts;
    }

    /** Unit price without tax from the vet's warehouse price list, else the item's sale price. */
    private Object price(Call c) throws Refusal {
        JsonObject params = c.obj();
        require(params, "acIdent", "anQty", "vetUuid");
        Row item = find("idents", "acIdent", s(params, "acIdent"));
        if (item == null) throw new Refusal(422, "Unknown ident " + s(params, "acIdent"));
        String warehouse = s(vetForDevice(device(s(params, "vetUuid"))), "acMobileInvWarehouse");
        Row listed = find("priceLists", r -> s(params, "acIdent").equals(s(r, "acIdent")) && Objects.equals(warehouse, s(r, "acWarehouse")));
        BigDecimal unit = num(listed != null ? listed.body : item.body, "anSalePrice");
        JsonObject out = new JsonObject();
        out.add("acIdent", params.get("acIdent"));
        out.addProperty("anCalculatedPrice", unit.setScale(4, RoundingMode.HALF_UP));
        out.addProperty("anRabat", num(item.body, "anDiscount"));
        return out;
    }

    /**
     * A warehouse transfer becomes a document of the vet's transfer type, moving stock from the vet's transfer
     * warehouse (whose idents, prices and serials the transfer screen downloads) into the vet's own warehouse.
     */
    private Object transfer(Call c) throws Refusal {
        JsonObject vet = vetForDevice(device(c.p("uuid")));
        JsonArray idents = arr(c.obj(), "idents");
        if (idents.size() == 0) throw new Refusal(422, "A transfer needs at least one item");
        String from = s(vet, "acVetWarehouseTransfer"), to = s(vet, "acMobileInvWarehouse"), docType = s(vet, "acVetDocTypeTransfer");
        if (blank(from) || blank(docType)) throw new Refusal(422, "The vet has no transfer warehouse or document type");
        int number = where("moves", r -> docType.equals(s(obj(r, "move"), "acDocType"))).size() + 1;
        String acKey = String.format("%02d%s%06d", now().getYear() % 100, docType, number);
        JsonArray items = new JsonArray();
        int no = 0;
        BigDecimal value = BigDecimal.ZERO, vat = BigDecimal.ZERO, forPay = BigDecimal.ZERO;
        for (JsonElement e : idents) {
            JsonObject t = obj(e.getAsJsonObject(), "transferItem");
            if (t == null) throw new Refusal(422, "transferItem is required");
            require(t, "acIdent", "anQty");
            Row stock = find("idents", r -> s(t, "acIdent").equals(s(r, "acIdent")) && Objects.equals(from, s(r, "acWarehouse")));
            if (stock == null) throw new Refusal(422, "Ident " + s(t, "acIdent") + " is not in warehouse " + from);
            BigDecimal left = num(stock.body, "anStock").subtract(num(t, "anQty"));
            if (left.signum() < 0) throw new Refusal(422, "Not enough stock of " + s(t, "acIdent"));
            stock.body.addProperty("anStock", left);
            JsonObject item = new JsonObject();
            item.addProperty("acKey", acKey);
            item.addProperty("anNo", ++no);
            for (String f : new String[]{"acIdent", "acName", "anQty"}) item.add(f, t.get(f));
            item.add("acUM", t.get("acUM"));
            // Priced as the issuing warehouse holds the ident: its sale price without tax and its tax rate.
            BigDecimal net = num(stock.body, "anSalePrice"), rate = num(stock.body, "anVat"), qty = num(t, "anQty");
            BigDecimal price = net.multiply(BigDecimal.ONE.add(rate.movePointLeft(2))).setScale(2, RoundingMode.HALF_UP);
            BigDecimal base = net.multiply(qty).setScale(2, RoundingMode.HALF_UP), total = price.multiply(qty).setScale(2, RoundingMode.HALF_UP);
            item.addProperty("anPriceExlVAT", net);
            item.addProperty("anPrice", price);
            item.addProperty("anVAT", rate);
            item.addProperty("anValue", base);
            item.addProperty("anVatBase", base);
            item.addProperty("anVatAmount", total.subtract(base));
            item.addProperty("anForPay", total);
            value = value.add(base);
            vat = vat.add(total.subtract(base));
            forPay = forPay.add(total);
            JsonObject wrapper = new JsonObject();
            wrapper.add("moveItem", item);
            // The app's MoveItemWrapper always has a serial list; its rows belong to the item by anNo.
            JsonArray serials = new JsonArray();
            for (JsonElement sn : arr(e.getAsJsonObject(), "transferItemSerialNo")) {
                JsonObject serial = sn.getAsJsonObject().deepCopy();
                serial.addProperty("acKey", acKey);
                serial.addProperty("anNo", no);
                serials.add(serial);
            }
            wrapper.add("moveItemSerialNoList", serials);
            items.add(wrapper);
        }
        JsonObject m = new JsonObject();
        m.addProperty("acKey", acKey);
        m.addProperty("acDocType", docType);
        m.addProperty("adDate", TIME.format(now()));
        m.addProperty("acIssuer", from);
        m.addProperty("acReceiver", to);
        m.add("acCurrency", vet.get("acCurrency"));
        m.add("anClerk", vet.get("anUserId"));
        m.addProperty("anValue", value);
        m.addProperty("anVAT", vat);
        m.addProperty("anForPay", forPay);
        JsonObject wrapper = new JsonObject();
        wrapper.add("move", m);
        wrapper.add("moveItems", items);
        // The moved stock shows in the next ident download.
        for (Row r : rows("idents")) if (Objects.equals(from, s(r.body, "acWarehouse"))) restamp("idents", r);
        return saved(put("moves", wrapper, "move.acKey"));
    }

    // ------------------------------------------------------------------ store

    private synchronized List<Row> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private synchronized List<Row> rows(String name) {
        return new ArrayList<>(table(name));
    }

    private synchronized LocalDateTime now() {
        LocalDateTime t = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS);
        if (!t.isAfter(lastTime)) t = lastTime.plus(1, ChronoUnit.MILLIS);
        lastTime = t;
        return t;
    }

    private synchronized void store(String name, JsonObject row) {
        table(name).add(new Row(now(), row));
    }

    private synchronized void restamp(String name, Row row) {
        List<Row> t = table(name);
        t.set(t.indexOf(row), new Row(now(), row.body));
    }

    /** Stores row under its key (dotted paths reach into a wrapper), replacing the row with the same key. */
    private synchronized JsonObject put(String name, JsonObject row, String... key) {
        List<Row> t = table(name);
        t.removeIf(r -> {
            for (String k : key) if (!Objects.equals(path(r.body, k), path(row, k))) return false;
            return true;
        });
        t.add(new Row(now(), row));
        return row;
    }

    private synchronized int nextId(String name, String field) {
        int max = 0;
        for (Row r : table(name)) if (r.body.has(field) && !r.body.get(field).isJsonNull()) max = Math.max(max, r.body.get(field).getAsInt());
        return max + 1;
    }

    private Row find(String name, String field, String value) {
        return find(name, r -> value != null && value.equals(s(r, field)));
    }

    private Row find(String name, Predicate<JsonObject> filter) {
        for (Row r : rows(name)) if (filter.test(r.body)) return r;
        return null;
    }

    private JsonArray where(String name, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (Row r : rows(name)) if (filter.test(r.body)) out.add(r.body.deepCopy());
        return out;
    }

    private JsonObject one(String name, Predicate<JsonObject> filter, String missing) throws Refusal {
        Row r = find(name, filter);
        if (r == null) throw new Refusal(404, missing);
        return r.body.deepCopy();
    }

    private Object remove(String name, Predicate<JsonObject> filter, String missing) throws Refusal {
        Row r = find(name, filter);
        if (r == null) throw new Refusal(422, missing);
        synchronized (this) { table(name).remove(r); }
        return ok();
    }

    private JsonArray newer(String name, LocalDateTime since, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (Row r : rows(name)) if (r.stamp.isAfter(since) && filter.test(r.body)) out.add(r.body.deepCopy());
        return out;
    }

    /** A download: rows of table stored after the request's timeFromSync that match the path's {fields}. */
    private void download(String path, String name) {
        route("POST", path, c -> newer(name, since(c), r -> {
            for (Map.Entry<String, String> p : c.path.entrySet())
                if (r.has(p.getKey()) && !Objects.equals(p.getValue(), s(r, p.getKey()))) return false;
            return true;
        }));
    }

    private LocalDateTime since(Call c) throws Refusal {
        LocalDateTime t = c.body != null && c.body.isJsonObject() ? time(s(c.body.getAsJsonObject(), "timeFromSync")) : null;
        return t == null ? LocalDateTime.MIN : t;
    }

    // ------------------------------------------------------------------ JSON helpers

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("error", "");
        return o;
    }

    private static JsonObject saved(JsonObject row) {
        JsonObject o = ok();
        o.add("results", row);
        return o;
    }

    private static void require(JsonObject o, String... fields) throws Refusal {
        for (String f : fields)
            if (!o.has(f) || o.get(f).isJsonNull() || (o.get(f).isJsonPrimitive() && o.get(f).getAsString().isBlank()))
                throw new Refusal(422, f + " is required");
    }

    private static String s(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull() || !o.get(field).isJsonPrimitive()) return null;
        return o.get(field).getAsString();
    }

    private static String path(JsonObject o, String dotted) {
        String[] parts = dotted.split("\\.");
        for (int i = 0; i < parts.length - 1 && o != null; i++) o = obj(o, parts[i]);
        return s(o, parts[parts.length - 1]);
    }

    private static JsonObject obj(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonObject() ? o.getAsJsonObject(field) : null;
    }

    private static JsonArray arr(JsonObject o, String field) {
        return o != null && o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static BigDecimal num(JsonObject o, String field) {
        String v = s(o, field);
        return blank(v) ? BigDecimal.ZERO : new BigDecimal(v);
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** Reads the app's times: "yyyy-MM-dd HH:mm:ss[.SSS]" or ISO with a T; blank gives null. */
    static LocalDateTime time(String s) {
        if (blank(s)) return null;
        String t = s.trim().replace('T', ' ');
        if (t.endsWith("Z")) t = t.substring(0, t.length() - 1);
        if (t.length() == 10) t += " 00:00:00";
        if (t.length() == 19) t += ".000";
        if (t.length() > 23) t = t.substring(0, 23);
        return LocalDateTime.parse(t, TIME);
    }

    private static boolean within(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return t != null && (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
    }

    // ------------------------------------------------------------------ HTTP

    private void route(String method, String path, Handler handler) {
        add(method, path, false, handler);
    }

    private void open(String method, String path, Handler handler) {
        add(method, path, true, handler);
    }

    private void add(String method, String path, boolean open, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        while (m.find()) names.add(m.group(1));
        String regex = path.replaceAll("\\{\\w+}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), names, open, handler));
    }

    private JsonObject user(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return null;
        String pair;
        try {
            pair = new String(Base64.getUrlDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
        int colon = pair.indexOf(':');
        if (colon < 0) return null;
        for (JsonElement u : data.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("username").getAsString().equals(pair.substring(0, colon))
                    && user.get("password").getAsString().equals(pair.substring(colon + 1))) return user;
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> query = new HashMap<>();
            if (ex.getRequestURI().getRawQuery() != null)
                for (String pair : ex.getRequestURI().getRawQuery().split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            String dbId = ex.getRequestHeaders().getFirst("dbid");
            if (dbId != null) query.putIfAbsent("dbid", dbId);
            for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                JsonObject user = user(ex);
                if (user == null && !route.open) { send(ex, 401, error("Wrong user name or password"), 0); return; }
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
                Object result;
                try {
                    result = route.handler.handle(new Call(user, params, query, body));
                } catch (Refusal r) {
                    send(ex, r.status, error(r.getMessage()), 0);
                    return;
                }
                JsonElement json = result instanceof JsonElement e ? e : gson.toJsonTree(result);
                send(ex, 200, json, json.isJsonArray() ? json.getAsJsonArray().size() : 1);
                return;
            }
            send(ex, 404, error("No endpoint " + ex.getRequestMethod() + " " + path), 0);
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e)), 0);
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("error", message);
        return o;
    }

    /** Sends json with the headers both of the app's ResponseHelpers read (RawResponse, X-Server-Sync-Time). */
    private void send(HttpExchange ex, int status, JsonElement json, int total) throws IOException {
        String syncTime = TIME.format(now());
        JsonObject raw = new JsonObject();
        raw.addProperty("success", status < 400);
        raw.addProperty("error", status < 400 ? "" : json.getAsJsonObject().get("error").getAsString());
        raw.addProperty("totalResults", total);
        raw.addProperty("syncDateTime", syncTime);
        if (json.isJsonObject() && status < 400) json.getAsJsonObject().addProperty("syncDateTime", syncTime);
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.getResponseHeaders().set("RawResponse", Base64.getEncoder().encodeToString(gson.toJson(raw).getBytes(StandardCharsets.UTF_8)));
        if (status < 400) ex.getResponseHeaders().set("X-Server-Sync-Time", syncTime);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }
}
