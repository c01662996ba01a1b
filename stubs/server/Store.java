// Stand-in for the app's server: its store, in memory. It starts from the plain data file
// stubs/server/store.json (what only the operator creates, and seed accounts, with the pictures of
// stubs/server/files/) and then holds what the app sends: accounts, tokens, captchas, uploaded files
// (in a temp folder).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {

    /** The placeholder pictures of the data file's records, one per kind. */
    private static final Path PICTURES = Paths.get("stubs/server/files");

    /** Named lists (accounts, withdrawals...) and single operator records (lastApp...). */
    private final JsonObject data;
    private final Map<String, String> tokens = new HashMap<>();        // accessToken -> account id
    private final Map<String, String> refreshTokens = new HashMap<>(); // refreshToken -> account id
    private final Map<String, String> captchas = new HashMap<>();      // mobile -> code
    private final Path files;
    private final SecureRandom random = new SecureRandom();
    private int fileCount;

    private Store(JsonObject data, Path files) {
        this.data = data;
        this.files = files;
    }

    /**
     * Loads the data file; a missing file gives an empty store. Its pictures are written "/files/name" and served
     * from stubs/server/files/ under filesUrl (this server's /files/ address).
     */
    static Store load(Path file, String filesUrl) throws IOException {
        JsonObject data = Files.exists(file)
                ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                        .replaceAll("([\",])/files/", "$1" + filesUrl)).getAsJsonObject()
                : new JsonObject();
        Path files = Files.createTempDirectory("stub-server-files");
        if (Files.isDirectory(PICTURES)) {
            try (DirectoryStream<Path> pictures = Files.newDirectoryStream(PICTURES)) {
                for (Path picture : pictures) {
                    Files.copy(picture, files.resolve(picture.getFileName().toString()));
                }
            }
        }
        return new Store(data, files);
    }

    // ---- lists and records ----

    JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** An operator record of the data file (e.g. "lastApp"), or null. */
    JsonObject record(String name) {
        return data.has(name) ? data.getAsJsonObject(name) : null;
    }

    /** Adds the item to the list with the next free numeric id, and returns it. */
    JsonObject add(String listName, JsonObject item) {
        JsonArray list = list(listName);
        long max = 0;
        for (JsonElement e : list) {
            JsonElement id = e.getAsJsonObject().get("id");
            if (id != null && id.getAsJsonPrimitive().isNumber()) {
                max = Math.max(max, id.getAsLong());
            } else if (id != null && id.getAsString().matches("\\d+")) {
                max = Math.max(max, Long.parseLong(id.getAsString()));
            }
        }
        item.addProperty("id", max + 1);
        list.add(item);
        return item;
    }

    /** The first item of the list whose field equals the value (compared as strings), or null. */
    JsonObject find(String listName, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : list(listName)) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The items of the list that belong to the member of that id (their memberId), in list order. */
    List<JsonObject> ofMember(String listName, String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(listName)) {
            JsonElement owner = e.getAsJsonObject().get("memberId");
            if (owner != null && !owner.isJsonNull() && memberId.equals(owner.getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    // ---- tokens ----

    /** Issues a new accessToken and refreshToken for the account: {accessToken, refreshToken}. */
    JsonObject login(JsonObject account) {
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", newToken(tokens, account));
        login.addProperty("refreshToken", newToken(refreshTokens, account));
        return login;
    }

    /** A new accessToken for the account of the refreshToken (which stays valid), or null. */
    JsonObject refresh(String refreshToken) {
        JsonObject account = find("accounts", "id", refreshToken == null ? null : refreshTokens.get(refreshToken));
        if (account == null) {
            return null;
        }
        JsonObject login = new JsonObject();
        login.addProperty("accessToken", newToken(tokens, account));
        login.addProperty("refreshToken", refreshToken);
        return login;
    }

    JsonObject accountOf(String accessToken) {
        return accessToken == null ? null : find("accounts", "id", tokens.get(accessToken));
    }

    private String newToken(Map<String, String> map, JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        map.put(token, account.get("id").getAsString());
        return token;
    }

    // ---- captchas ----

    /** Issues a random 4-digit code for the mobile, logs it and keeps it (replacing an older one). */
    String newCaptcha(String mobile) {
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(mobile, code);
        System.out.println("captcha " + mobile + " " + code);
        return code;
    }

    String captcha(String mobile) {
        return captchas.get(mobile);
    }

    /** True when the code is the one issued to the mobile. */
    boolean captchaMatches(String mobile, String code) {
        return code != null && code.equals(captchas.get(mobile));
    }

    /** A code is good for one successful use. */
    void useCaptcha(String mobile) {
        captchas.remove(mobile);
    }

    // ---- files ----

    /** Keeps an uploaded file and returns the name it is served under. */
    String keepFile(String originalName, byte[] bytes) throws IOException {
        return keepFileAs((++fileCount) + "_" + originalName, bytes);
    }

    /** Keeps an uploaded file under its own name (a Qiniu key), replacing one of that name, and returns that name. */
    String keepFileAs(String name, byte[] bytes) throws IOException {
        String kept = name.replaceAll("[^A-Za-z0-9._-]", "_");
        Files.write(files.resolve(kept), bytes);
        return kept;
    }

    /** The kept file of that name, or null. */
    Path file(String name) {
        Path f = files.resolve(name).normalize();
        return f.getParent().equals(files) && Files.isRegularFile(f) ? f : null;
    }

    void dropFiles() {
        try (DirectoryStream<Path> kept = Files.newDirectoryStream(files)) {
            for (Path f : kept) {
                Files.delete(f);
            }
            Files.delete(files);
        } catch (IOException e) {
            System.out.println("stub server: could not remove " + files + ": " + e);
        }
    }
}
