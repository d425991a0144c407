package com.Cytatec.Translator.translationUtils;

import android.content.Context;
import android.widget.Toast;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;

import org.json.JSONArray;
import org.json.JSONException;

import java.net.URLEncoder;

public class LangTranslation {

 /** Base URL of the translation service; tests point it at a local stand-in. */
 public static String baseUrl = "https://translate.googleapis.com";

 /**
  * Starts the request and returns at once; the translation reaches tran later, and only if the
  * request and parse succeed; otherwise a toast is shown.
  */
 public void translateWord(Context context, String text, String FromLang, String ToLang, ITranslatedtext tran) {

// Empty text never reaches the network and tran is not called.
if(text.isEmpty()){
    Toast.makeText(context,"please enter some text",Toast.LENGTH_SHORT).show();

}else{
try {	

   
    // Only the text is URL-encoded, so FromLang and ToLang must be codes that need no escaping.
    String strUrl = baseUrl + "/translate_a/single?client=gtx&sl="
        + FromLang + "&tl=" + ToLang
        + "&dt=t&q=" + URLEncoder.encode(text, "UTF-8");
    
    
                AndroidNetworking.get(strUrl)
                        .addPathParameter("pageNumber", "0")
                        .addQueryParameter("limit", "3")
                        .addHeaders("token", "1234")
                        .setTag("test")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONArray(new JSONArrayRequestListener() {
                            @Override
                            public void onResponse(JSONArray response) {
                                String textTranslated=parseResult(response.toString());
                                if (textTranslated == null) {
                                    Toast.makeText(context,"Translation failed",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                tran.text(textTranslated);

                            }
                            @Override
                            public void onError(ANError error) {
                                // On failure only a toast is shown; tran is never called.
                                Toast.makeText(context,error.toString(),Toast.LENGTH_SHORT).show();
                            }
                        });
    
	}
	catch(Exception e)
	{
		e.printStackTrace();
	}
	        }

}

private String parseResult(String inputJson){
	
	StringBuilder finalOutPut=null;
	try{
		// the first element holds the translated segments; each segment's first entry is its text
		JSONArray jsonArray=(JSONArray)new JSONArray(inputJson).get(0);

		finalOutPut=new StringBuilder();
		// Segments are joined in order with no separator, e.g. [[["Hola ","Hello
		// "],["mundo","world"]]] gives "Hola mundo".
		for(int i=0;i<jsonArray.length();i++){

				finalOutPut.append(((JSONArray)jsonArray.get(i)).get(0).toString());

		}
	
	

	}
	catch(JSONException jsonException){
		jsonException.printStackTrace();
	}
	catch(Exception exception){
		// other failures are ignored silently
}
	// null when the response had no segment list to read
	return finalOutPut == null ? null : finalOutPut.toString();

}

public interface ITranslatedtext{
     void text(String text);
}
}
