package com.drarinor.language.english;
