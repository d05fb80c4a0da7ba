package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.parser.deserializer.JavaBeanDeserializer;
import com.alibaba.fastjson.util.FieldInfo;
import com.alibaba.fastjson.util.JavaBeanInfo;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FastjsonDeserializersTest {
    public enum Mode { OFF, ON, AUTO }

    public static class Setting {
        public Mode mode;
        @JSONField(format = "yyyy-MM-dd")
        public Date day;
    }

    public static class Box<T> {
        public List<T> items;
    }

    private static ParserConfig config() {
        ParserConfig config = new ParserConfig() {
            @Override
            public com.alibaba.fastjson.parser.deserializer.FieldDeserializer createFieldDeserializer(ParserConfig mapping, JavaBeanInfo beanInfo, FieldInfo fieldInfo) {
                return new FieldDeserializer(mapping, beanInfo.clazz, fieldInfo);
            }
        };
        config.setAsmEnable(false);
        config.putDeserializer(Mode.class, new EnumDeserializer(Mode.class));
        return config;
    }

    @Test
    public void enumsByNameOrIndexFormattedAndGenericFields() throws Exception {
        ParserConfig config = config();
        Setting s = JSON.<Setting>parseObject("{\"mode\":\"AUTO\",\"day\":\"2024-03-05\"}", Setting.class, config);
        assertEquals(Mode.AUTO, s.mode);
        assertTrue(((JavaBeanDeserializer) config.getDeserializer(Setting.class)).getFieldDeserializer("mode") instanceof FieldDeserializer);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05"), s.day);
        assertEquals(Mode.ON, JSON.<Setting>parseObject("{\"mode\":1}", Setting.class, config).mode);
        assertNull(JSON.<Setting>parseObject("{\"mode\":\"NONE\"}", Setting.class, config).mode);

        Box<Mode> box = JSON.parseObject("{\"items\":[\"ON\",0]}", new TypeReference<Box<Mode>>() {}.getType(), config);
        assertEquals(Arrays.asList(Mode.ON, Mode.OFF), box.items);
    }

    @Test
    public void anOrdinalOutOfRangeIsAnError() {
        try {
            JSON.parseObject("{\"mode\":5}", Setting.class, config());
            fail();
        } catch (JSONException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("value : 5"));
        }
    }
}
