package com.talrarex.eywa.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** The mapper reads the board's fixed /system/usr/json/source.json; the test writes it when it may. */
@RunWith(RobolectricTestRunner.class)
public class SourceInputIdMapperTest {
    @Test
    public void boardIndexesMapToInputIdsBothWays() throws Exception {
        File json = new File("/system/usr/json/source.json");
        File made = null;
        for (File d = json.getParentFile(); d != null && !d.exists(); d = d.getParentFile()) {
            made = d;
        }
        assumeTrue(!json.exists() && (json.getParentFile().isDirectory() || json.getParentFile().mkdirs()));
        try {
            Files.writeString(json.toPath(), "[{\"sourceId\": 5, \"bd_idx\": 0},\n"
                    + "{\"sourceId\": 17, \"bd_idx\": 4}, {\"sourceId\": 5, \"bd_idx\": 0}]");
            SourceInputIdMapper mapper = new SourceInputIdMapper();

            assertEquals(List.of(5), mapper.inputIdToSourceId("6"));
            assertEquals(List.of(17), mapper.inputIdToSourceId("12"));
            assertEquals("12", mapper.sourceIdToInputId(17));
            assertEquals("", mapper.sourceIdToInputId(9));
        } finally {
            json.delete();
            File d = json.getParentFile();
            while (made != null && d.delete() && !d.equals(made)) {
                d = d.getParentFile();
            }
        }
    }
}
